/*
 * Resolves recent live channels through the shared instance, passing the context and channel DAO.
 */
package app.sync

class ScheduleCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke() {
    app.live.RecentLiveChannels.getInstance().resolveRecentChannels(
      repository.appContext,
      repository.channelDao
    )
  }
}
