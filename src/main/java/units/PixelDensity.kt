package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A dp value rounded to pixels in the given density. */
object PixelDensity {
    @JvmStatic
    fun toPixels(density: Density, value: Float): Int = with(density) { value.dp.roundToPx() }
}
