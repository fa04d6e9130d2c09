/*
 * Scrolls the channel list to the channel in playingChannelId and focuses its row. It does nothing
 * when the id is null, needRefresh is true, or no card key matches. Otherwise it sets
 * focusedChannelId and runs listState.settle before the focus retries.
 */
package app.ondemand

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.epg2.SheetState
import app.sync.OnDemandCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

private suspend fun runReconnectLoop(
    needRefresh:      Boolean,
    channels:         List<OnDemandCard>,
    listState:        DetailsCallback,
    playingChannelId: MutableState<String?>,
    categoryIndex:    MutableIntState,
    focusedChannelId: MutableState<String?>,
    scrollMutexList:  Map<String, FocusRequester>,
    sheetState:       MutableState<SheetState>
) {
        val channelId = playingChannelId.value ?: return
        if (needRefresh) return
        val idx = channels.indexOfFirst { it.key == channelId }
        if (idx < 0) return
        scrollToIndex(idx, categoryIndex)
        focusedChannelId.value = channelId
        listState.settle(idx)
        // Retries focusing the playing channel for up to 20 frames until it is attached.
        repeat(20) {
            yield()
            delay(24L)
            // Abandons the retries when the sheet is no longer CLOSED or playingChannelId names
            // another channel.
            if (sheetState.value != SheetState.CLOSED || playingChannelId.value != channelId) {
                return
            }
            val restore = scrollMutexList[channelId]
            // A missing requester or a throwing requestFocus counts as not ready, so the loop
            // tries again.
            if (restore != null && runCatching { restore.requestFocus() }.isSuccess) {
                playingChannelId.value = null
                return
            }
        }
}
