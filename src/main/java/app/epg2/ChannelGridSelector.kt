/*
 * Moves grid focus onto the pending channel once loading has settled and the row window's group is
 * blank or matches the search query. A channel missing from the list only moves the navigator to
 * its row boundary's window start. A listed channel is looked up again after two frames, and only
 * then are the navigator, loading flag and grid state set.
 */
package app.epg2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.channel.ChannelTimeline
import app.live.Channel
import app.sync.ChannelViewModel
import app.sync.EpgRowWindow
import epg.navigation.NavigationState
import epg.navigation.ScreenMode

internal suspend fun selectGridChannel(
    channels: List<ChannelTimeline>,
    repository: ChannelViewModel,
    selectedChannel: MutableState<Channel?>,
    favorites: State<*>,
    channelInfo: State<EpgRowWindow>,
    searchQuery: State<*>,
    navigator: MutableIntState,
    loadingFlag: MutableState<Boolean>,
    gridState: MutableState<NavigationState>
) {
    val channel = selectedChannel.value ?: return
    if (isLoading(favorites) || channels.isEmpty()) return
    val windowGroup = channelInfo.value.groupTitle
    if (!windowGroup.isNullOrBlank() && windowGroup != searchQuery.value) return
    
    val directIndex = channels.indexOfFirst { it.channel.matchesChannel(channel) }
    if (directIndex < 0) {
        val boundary = repository.findRowBoundary(channel) ?: return
        setIndex(boundary.windowStartIndex, navigator)
        return
    }

    // Let two frames pass so the list is laid out before the index is resolved again.
    repeat(2) {
        withFrameNanos { }
    }

    // Searching again after the wait catches a list that changed in the meantime; if the channel
    // is gone, no state is updated.
    val finalIndex = channels.indexOfFirst { it.channel.matchesChannel(channel) }
    if (finalIndex < 0) return
    setIndex(channelInfo.value.startIndex, navigator)
    setFlag(loadingFlag, true)
    gridState.value = gridState.value.copy(
        focusZone = ScreenMode.GRID,
        selectedRowIndex = finalIndex,
        updatedAtMs = System.currentTimeMillis()
    )
    // Cleared last, so a later call returns at once.
    selectedChannel.value = null
}
