package ui.graphics

/** Alpha copies of packed colors and the transparent color, under the names the files use. */
object Color2 {
    @JvmField
    val transparent: Long = graphics.Color2.transparent

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = graphics.Color2.withAlpha(color, alpha)
}
