package app.ondemand

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class DelayedTaskRunner(
    private val enabled: Boolean,
    private val focusRequesters: List<FocusRequester>,
    private val index: Int
) {
    suspend fun run() {
        if (!enabled) return
        // Waits 90 ms before focusing; an out-of-range index or focus failure is swallowed.
        delay(90)
        try {
            focusRequesters[index].requestFocus()
        } catch (_: Throwable) {}
    }
}
