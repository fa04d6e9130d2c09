package textrange

/**
 * Reads the two offsets of a text range packed in a long (first offset in the high 32 bits,
 * second in the low 32 bits). start is the lower offset and end the higher, so a reversed
 * range reads the same as its forward form.
 */
object RangeBits {
    @JvmStatic
    fun start(range: Long): Int = minOf((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun end(range: Long): Int = maxOf((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())
}
