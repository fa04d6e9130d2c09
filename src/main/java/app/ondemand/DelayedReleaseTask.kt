/*
 * Jumps the scroll state to the top and then asks the requester for focus.
 */
package app.ondemand

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun runDelayedReleaseTask(
    outboundStream: androidx.compose.foundation.ScrollState,
    drainAndRelease: FocusRequester
) {
    outboundStream.scrollTo(0)
    // Waits 16 ms after the scroll before requesting focus.
    delay(16L)
    runCatching { drainAndRelease.requestFocus() }
}
