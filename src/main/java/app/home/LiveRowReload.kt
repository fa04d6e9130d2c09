package app.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Reloads the home live row for its mode into [items]. With [restart] the focus goes back to the
 * first tile; otherwise it stays where it was, kept inside the new list.
 */
suspend fun reloadLiveRow(
    context: Context,
    mode: MutableState<StorageStatus>,
    items: MutableState<List<PremiumRecentChannel>>,
    index: MutableIntState,
    restart: Boolean,
) {
    val channels = mapChannelList(context, mode)
    items.value = channels
    index.intValue = if (restart || channels.isEmpty()) 0 else index.intValue.coerceIn(0, channels.size - 1)
}

/**
 * Waits out the long-press time of a select held on the first tile. If the press is still held
 * there, the long press fires: the live row's mode toggle opens on the current mode, and the row
 * is marked busy so that the release does nothing more.
 */
suspend fun awaitTileLongPress(
    tracker: app.epg3.LongPressTracker,
    focusArea: MutableState<FocusArea>,
    tileIndex: MutableIntState,
    rowToggle: MutableState<Boolean>,
    mode: MutableState<StorageStatus>,
    liveIndex: MutableIntState,
    busy: MutableState<Boolean>,
) {
    kotlinx.coroutines.delay(tracker.thresholdMs)
    if (focusArea.value != FocusArea.TILES || tileIndex.intValue != 0) return
    if (tracker.tryFireLongPress() == app.epg3.ConnectionType.LONG_PRESS) {
        rowToggle.value = true
        liveIndex.intValue = if (mode.value == StorageStatus.MOST_WATCHED) 0 else 1
        busy.value = true
    }
}
