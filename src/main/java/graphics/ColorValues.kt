package graphics

/** Black and alpha copies of packed colors, under the names the files use. */
object ColorValues {
    @JvmField
    val BLACK: Long = Color2.black

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color2.withAlpha(color, alpha)
}
