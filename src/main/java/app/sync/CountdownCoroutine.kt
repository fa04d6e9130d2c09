/*
 * Collects the live channel, movie and series counts and the latest program end time into one
 * snapshot.
 */
package app.sync

class CountdownCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke(): RefreshSnapshot = RefreshSnapshot(
    liveCount = repository.channelDao.countLiveChannels(),
    movieCount = repository.vodItemDao.countItems(),
    seriesCount = repository.seriesDao.countItems(),
    maxWindowEnd = repository.programRepository.maxEndMs()
  )
}
