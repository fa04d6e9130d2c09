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
            opcode = 2,
            items = items.mapIndexed { index, channel ->
                LiveChannelOrderOverride(
                    sourceKey = sourceKey,
                    category = sourceName,
                    streamId = channelKey(channel),
                    sortOrder = index
                )
            },
            database = customLiveGroupDao
        )
    )
}
