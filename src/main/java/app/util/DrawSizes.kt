@file:JvmName("DrawSizes")

package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Width of the draw area, for the Java helpers that cannot call the value-class getters. */
fun drawWidth(scope: DrawScope): Float = scope.size.width

/** Arrangement.spacedBy for a spacing in dp, for the Java helpers. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
