package app.ondemand

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun runDelayedReleaseTask(
    outboundStream: StreamBuffer,
    drainAndRelease: FocusRequester
) {
    outboundStream.drainBuffer(0 - outboundStream.store.size())
    // Waits about one 60 Hz frame; a failed focus request is ignored.
    delay(16L)
    runCatching { drainAndRelease.requestFocus() }
}
