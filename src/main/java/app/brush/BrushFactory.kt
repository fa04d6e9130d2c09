@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brush

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A radial gradient brush; the mask marks defaulted arguments (8 for the tile mode). */
object BrushFactory {
    @JvmStatic
    fun radial(colors: List<Color>, center: Long, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors, Offset(center), radius)
}
