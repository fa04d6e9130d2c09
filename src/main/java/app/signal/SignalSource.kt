package app.signal

/** The source a signal names, by number. */
data class SignalSource(val source: Int)
