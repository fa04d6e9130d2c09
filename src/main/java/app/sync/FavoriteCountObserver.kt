package app.sync

import app.sync.ChannelViewModel
import kotlinx.coroutines.flow.collect

/**
 * Collects the favorites count as it changes.
 */
internal suspend fun ChannelViewModel.observeFavoriteCount() {
    // Suspends for as long as the flow emits; each emission overwrites the previous count.
    channelDao.observeFavoriteCount().collect { count -> favoriteCount.value = count }
}
