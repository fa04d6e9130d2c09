/*
 * Applies the mode for the selected channel through the sink, but only while the EPG is enabled
 * and the player is in MODES or BOTH. Otherwise it returns with no effect.
 */
package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.ModeSink

internal suspend fun PlaybackModeCoroutine(
    epgEnabled: Boolean,
    epgChannels: List<EpgChannel>,
    epgStore: LazyListState,
    playerMode: MutableState<PlayerState>,
    selectionFlow: MutableIntState,
    controller: ModeSink,
) {
    if (!epgEnabled) return
    // Every other player state returns here, leaving the list and sink untouched.
    if (playerMode.value != PlayerState.MODES && playerMode.value != PlayerState.BOTH) return
    // Keep the selection inside the list; an empty list still yields index 0.
    val index = selectionFlow.intValue.coerceIn(0, epgChannels.lastIndex.coerceAtLeast(0))
    Defaults.applyMode(index, controller, epgStore)
}
