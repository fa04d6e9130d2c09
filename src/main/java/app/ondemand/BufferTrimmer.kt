package app.ondemand

private suspend fun runBufferTrimmer(outboundStream: androidx.compose.foundation.ScrollState) {
    // Scroll value minus 260, floored at zero: 300 gives 40, 100 gives 0.
    val bufferSize =
        outboundStream.value.minus(260).coerceAtLeast(0)
    outboundStream.animateScrollTo(bufferSize)
}

/** The coroutine block of the previous-page key: it runs runBufferTrimmer on state. */
internal class BufferTrimmer(private val state: androidx.compose.foundation.ScrollState, completion: Any?) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = runBufferTrimmer(state)
}
