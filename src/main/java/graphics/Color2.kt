package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Color calls on packed color longs, under the names the compiled-style files use. */
object Color2 {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val BLACK: Long = black

    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val TRANSPARENT: Long = transparent

    @JvmField
    val Transparent: Long = transparent

    /** Color.Transparent, under the short name the source list reads. */
    @JvmField
    val f: Long = transparent

    /** The unspecified color, which a brush compares against to tell whether it is set. */
    @JvmField
    val primary: Long = Color.Unspecified.value.toLong()

    /** The base color of the focus border while the item is unfocused. */
    @JvmField
    val BORDER_BASE: Long = Color.Transparent.value.toLong()

    /** Read by hash and branch code only to load this class first; it carries no meaning. */
    @JvmField
    val stable: Int = 0

    @JvmField
    val defaultMarker: Int = 0

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copyAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    @JvmStatic
    fun c(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    @JvmStatic
    fun colorsEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** The boxed Color object that generic code (lists, states, locals) holds. */
    @JvmStatic
    @JvmName("box")
    fun box(color: Long): Color? = Color(color.toULong())

    /** The packed value of a boxed Color object. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** A solid brush of the packed color. */
    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** The packed color of a solid brush. */
    @JvmStatic
    fun solidValue(brush: SolidColor): Long = brush.value.value.toLong()
}
