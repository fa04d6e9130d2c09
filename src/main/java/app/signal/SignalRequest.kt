package app.signal

/** Where a signal is sent; send suspends until the receiver takes it. */
fun interface SignalRequest {
    suspend fun send(source: SignalSource)
}
