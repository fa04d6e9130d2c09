package Colors

/** Alpha copies of packed colors, under the name the files use. */
object Color2 {
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = graphics.Color2.withAlpha(color, alpha)
}
