/*
 * Merges the live, VOD and series count flows and collects each combined result until the
 * coroutine is cancelled.
 */
package app.sync

import kotlinx.coroutines.flow.combine

internal suspend fun ChannelViewModel.countLibraryItems() {
    combine(
        channelDao.observeLiveCount(),
        vodItemDao.observeCount(),
        seriesItemQueries.observeCount(),
        RowCountHelper(4, null)
    ).collect(DatabaseAccess(this, 0))
}
