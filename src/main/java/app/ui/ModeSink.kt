package app.ui

/** Receives the player mode the guide's mode list selects, by its row index. */
fun interface ModeSink {
    fun onMode(index: Int)
}
