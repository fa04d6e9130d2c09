@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape), for a packed Color as the compiled callers pass it. */
fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.background(brush, shape) with its default alpha; mask bit 2 (or a null shape) leaves the shape at RectangleShape. */
fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, if (mask and 2 != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape)

/** Modifier.clickable(enabled, role = role, onClick): mask bit 1 leaves enabled at its default (true), bit 4 leaves role unset. */
fun f(modifier: Modifier, enabled: Boolean, role: w0.f_2?, onClick: () -> Any?, mask: Int): Modifier =
    modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, role = if (mask and 4 != 0) null else role?.role, onClick = { onClick() })

/** Modifier.background(color) with its default shape (RectangleShape), for a packed Color. */
fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
