/*
 * Scrolls the list to the target index at offset zero, unless there are no channels.
 */
package app.epg2

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ListRefreshCoroutine(
    targetCount: Int,
    channels: List<EpgChannel>,
    epgStore: LazyListState,
) {
    if (channels.isEmpty()) return
    epgStore.scrollToItem(targetCount, 0)
}
