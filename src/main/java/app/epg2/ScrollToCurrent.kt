package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.live.Channel

internal suspend fun scrollToCurrent(
    channels: List<Channel>,
    listState: LazyListState,
    selectedChannel: MutableState<Channel?>,
    viewportHeightState: MutableIntState,
) {
    // Nothing scrolls without a selection or when there are no channels.
    val selected = selectedChannel.value ?: return
    if (channels.isEmpty()) return
    // The clamp keeps the index within 0..lastIndex. For example, a selection missing from the
    // list (-1) scrolls to item 0.
    val centered = channels.indexOf(selected).coerceIn(0, channels.lastIndex)
    listState.scrollToItem(centered)
}
