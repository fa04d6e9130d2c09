package stroke

/** The default stroke cap, Butt, as the number StrokeCap packs it in (0). */
object StrokeCap {
    @JvmField
    val defaultCap: Int = 0
}
