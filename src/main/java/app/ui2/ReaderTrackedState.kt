package app.ui2

/** A state object that tells which kinds of reader (a bit mask) have read it. */
interface ReaderTrackedState {
    fun i(readerKind: Int): Boolean
}
