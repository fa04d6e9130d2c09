package graphics

/** Alpha copies of packed colors, under the name the files use. */
object ColorUtils {
    @JvmStatic
    fun copyAlpha(color: Long, alpha: Float): Long = Color2.withAlpha(color, alpha)
}
