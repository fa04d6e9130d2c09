/*
 * Writes one live-channel order override per channel in a single transaction. Each override holds
 * the channel's list index, the source key from updateStat, the source name and the channel key.
 */
package app.sync

import app.common.AppHelpers
import app.live.Channel
import app.live.LiveChannelOrderOverride
import app.live.SeriesInsertTask

suspend fun ChannelViewModel.syncItems(sourceName: String, items: List<Channel>) {
    val sourceKey = updateStat()
    AppHelpers.runInTransaction(
        customLiveGroupDao.database,
        SeriesInsertTask(
            customLiveGroupDao,
            items.mapIndexed { index, channel ->
                LiveChannelOrderOverride(
                    index,
                    sourceKey,
                    sourceName,
                    channelKey(channel)
                )
            },
            2
        )
    )
}
