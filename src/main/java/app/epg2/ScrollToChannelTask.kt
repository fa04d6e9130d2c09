/*
 * Completes a pending scroll-to-channel request: it goes on only when the request, the visible row
 * window and the group filter agree, waits two frames, checks again, then scrolls, focuses the
 * grid row and clears the request.
 */
package app.epg2

import app.channel.ChannelTimeline
import app.live.Channel
import app.sync.EpgRowWindow
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameMillis
import epg.navigation.NavigationState
import epg.navigation.ScreenMode

/** Scrolls the guide to the requested channel's row, moves focus to the grid and clears the request. */
suspend fun scrollToChannelTask(
    channels: List<ChannelTimeline>,
    requestedChannel: MutableState<Channel?>,
    scrollRequestedChannel: MutableState<Int?>,
    isChannelSwitchRunning: State<Boolean>,
    guideWindow: State<EpgRowWindow>,
    groupSelection: State<String>,
    selectedChannelIndex: MutableIntState,
    guideNavigation: MutableState<NavigationState>,
) {
    val pendingChannel = requestedChannel.value ?: return
    val pendingIndex = scrollRequestedChannel.value ?: return
    if (isChannelSwitchRunning.value || channels.isEmpty()) return
    // The window must already start at the requested index; otherwise the task returns and the
    // request stays pending.
    if (guideWindow.value.startIndex != pendingIndex) return
    val selectedGroup = guideWindow.value.groupTitle
    // A null or blank group title skips the group test; otherwise the title must contain the
    // selected group text.
    if (
        !selectedGroup.isNullOrBlank() &&
        !selectedGroup.contains(groupSelection.value)
    ) return
    if (channels.indexOfFirst { it.channel.isSameChannel(pendingChannel) } < 0) return

    // Wait two frames before scrolling.
    repeat(2) { withFrameMillis { it } }

    val row = channels.indexOfFirst { it.channel.isSameChannel(pendingChannel) }
    // The window start is checked again after the frames, since it may have moved while waiting.
    if (row < 0 || guideWindow.value.startIndex != pendingIndex) return

    scrollRowIntoView(row, selectedChannelIndex)
    guideNavigation.value = guideNavigation.value.copy(
        focusZone = ScreenMode.GRID,
        selectedRowIndex = row,
    )
    // Both request fields are cleared only on this success path, so every early return leaves them
    // set for a later attempt.
    requestedChannel.value = null
    scrollRequestedChannel.value = null
}
