/*
 * Once connected is true, waits 80 ms and then moves the lazy list: when busy, it scrolls to a row
 * chosen by provider type and focuses onDone; otherwise it scrolls back to the top.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.playlist.ProviderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ConnectionWatcher(
    private val manager: LazyListState,
    private val connection: FocusManager,
    private val connected: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val status: MutableState<ProviderType>,
    private val onDone: FocusRequester
) {
    suspend fun watch(scope: CoroutineScope) {
        if (connected.value) {
            delay(80)
            if (busy.value) {
                // Row index per provider type; for example LOCAL_FILE scrolls to item 3, while
                // XTREAM and M3U_URL share item 4.
                val index = when (status.value) {
                    ProviderType.XTREAM -> 4
                    ProviderType.LOCAL_FILE -> 3
                    ProviderType.M3U_URL -> 4
                    ProviderType.DEMO -> 0
                }
                connection.clearFocus(force = true)
                manager.scrollToItem(index)
                // Wait for the scrolled layout to be drawn before requesting focus.
                withFrameNanos { }
                delay(120)
                runCatching { onDone.requestFocus() }
                // busy is cleared even when requestFocus throws, because runCatching swallows that
                // failure.
                busy.value = false
            } else {
                manager.scrollToItem(0)
            }
        }
    }
}
