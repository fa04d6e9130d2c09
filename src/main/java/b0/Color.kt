package b0

import androidx.compose.ui.graphics.Color as UiColor

/** Alpha copies of packed colors and white, under the short names the files use. */
object Color {
    @JvmField
    val f: Long = UiColor.White.value.toLong()

    @JvmStatic
    fun c(color: Long, alpha: Float): Long = graphics.Color2.withAlpha(color, alpha)

    /** The boxed Color object that a gradient's color list holds. */
    @JvmStatic
    @JvmName("box")
    fun box(color: Long): UiColor? = UiColor(color.toULong())
}
