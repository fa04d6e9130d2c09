package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape and packed colors from ARGB values, under the names the files use. */
object ShapeDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmField
    val RECTANGLE: Shape = RectangleShape

    @JvmField
    val defaultShape: Shape = RectangleShape

    @JvmField
    val defaultBorder: Shape = RectangleShape

    @JvmField
    val Small: Shape = RectangleShape

    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun transparent(): Long = Color.Transparent.value.toLong()
}
