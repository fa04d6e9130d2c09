@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.fillMaxSize() with its default fraction. */
fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** Modifier.fillMaxWidth(fraction). */
fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** Modifier.height(height), in dp. */
fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.width(width), in dp. */
fun l(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.size(size), in dp. */
fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.widthIn(min, max) with the default mask: bit 1 leaves min unset, bit 2 max. */
fun n(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

/** Modifier.fillMaxHeight(fraction). */
fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

/** Modifier.fillMaxWidth() with its default fraction. */
fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** Modifier.heightIn(min, max), in dp; mask bit 1 leaves min unset, bit 2 max. */
fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

/** Modifier.size(width, height), in dp. */
fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
