@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding(horizontal, vertical), in dp as the compiled callers pass them. */
fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.offset(x, y), in dp. */
fun g(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
