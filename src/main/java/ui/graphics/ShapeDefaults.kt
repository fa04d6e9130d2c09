package ui.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape and packed colors from ARGB values, under the names the files use. */
object ShapeDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmStatic
    fun color(argb: Long): Long = graphics.ShapeDefaults.color(argb)
}
