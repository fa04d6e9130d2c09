package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/** Packed Compose colors as the text painting reads them. */
object ColorValue {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** The ARGB int of a packed color. */
    @JvmStatic
    fun argb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The packed color of a solid brush, or UNSPECIFIED for any other brush. */
    @JvmStatic
    fun solidColor(brush: Brush): Long = if (brush is SolidColor) brush.value.value.toLong() else UNSPECIFIED
}
