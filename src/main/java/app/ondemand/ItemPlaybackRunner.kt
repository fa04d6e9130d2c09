/*
 * Scrolls to the first item, focuses its requester, then runs the actions; with no owner nothing
 * runs at all.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import app.sync.EpisodeSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ItemPlaybackRunner(
    private val owner: PendingEpisodeRailFocus?,
    private val items: List<EpisodeSummary>,
    private val actions: () -> Unit,
    private val manager: LazyListState,
    private val actionList: List<FocusRequester>
) {
    suspend fun run(scope: CoroutineScope) {
        if (owner == null) return
        val current = 0.coerceIn(0, items.lastIndex.coerceAtLeast(0))
        // An empty list gives index 0, which is outside indices, so the actions run without any
        // scroll.
        if (current !in items.indices) {
            actions()
            return
        }
        manager.scrollToItem(current)
        // A short pause lets the scrolled row compose before focus is requested.
        delay(16L)
        runCatching { actionList[current].requestFocus() }
        actions()
    }
}
