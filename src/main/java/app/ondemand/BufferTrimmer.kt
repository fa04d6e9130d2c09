package app.ondemand

private suspend fun runBufferTrimmer(outboundStream: StreamBuffer) {
    // Store size minus 260, floored at zero: 300 gives 40, 100 gives 0.
    val bufferSize =
        outboundStream.store.size().minus(260).coerceAtLeast(0)
    outboundStream.trimBuffer(bufferSize)
}
