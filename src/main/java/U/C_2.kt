package U

/** A state object that tells which kinds of reader (a bit mask) have read it. */
interface C_2 {
    fun i(readerKind: Int): Boolean
}
