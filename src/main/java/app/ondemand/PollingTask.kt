package app.ondemand

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class PollingTask(
    private val seenFlow: MutableState<Boolean>,
    private val triggerAction: FocusRequester
) {
    suspend fun run() {
        // retry focus up to 6 times, 60 ms apart, until it is confirmed
        var i = 0
        // At most six attempts over about 360 ms; stops early once seenFlow is true, else gives up
        // silently.
        while (i < 6) {
            delay(60)
            try {
                triggerAction.requestFocus()
            } catch (_: Throwable) {}
            if (seenFlow.value) return
            i++
        }
    }
}
