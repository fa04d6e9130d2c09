/*
 * Counts live channels, movies and series and reads the latest programme end time, packing all
 * four into one refresh snapshot.
 */
package app.sync

class ChannelCountsLoader(private val owner: ChannelViewModel) {
    suspend fun load(): RefreshSnapshot {
        val channels = owner.channelDao.countLiveChannels()
        val movies   = owner.vodDao.countItems()
        val series   = owner.seriesQueries.countItems()
        val freshnessMs = owner.programRepository.maxEndMs()
        return RefreshSnapshot(channels, movies, series, freshnessMs)
    }
}
