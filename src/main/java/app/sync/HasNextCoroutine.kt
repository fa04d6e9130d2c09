/*
 * Reports whether at least one live channel is stored.
 */
package app.sync

class HasNextCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke(): Boolean = repository.channelDao.countLiveChannels() > 0
}
