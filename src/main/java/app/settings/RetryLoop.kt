package app.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class RetryLoop(private val items: List<*>, private val selectedIndex: MutableIntState, private val focusRequester: FocusRequester) {
    suspend fun run() {
        val n = items.size
        // With an empty list the upper bound stays 0, because coerceIn(0, -1) would throw.
        selectedIndex.intValue = selectedIndex.intValue.coerceIn(0, if (n - 1 >= 0) n - 1 else 0)
        if (items.isEmpty()) return
        // The focus target may not be attached yet, so retry a few times one frame apart.
        repeat(5) { if (runCatching { focusRequester.requestFocus() }.isSuccess) return; delay(16L) }
    }
}
