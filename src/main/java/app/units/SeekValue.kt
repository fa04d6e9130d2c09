package app.units

/** Seek marks in milliseconds. */
object SeekValue {
    /** The mark a timed seek starts from or ends at when the caller names only one. */
    const val DEFAULT: Long = 0L
}
