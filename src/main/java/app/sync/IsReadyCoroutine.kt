/*
 * True when at least one movie or series item is stored.
 */
package app.sync

class IsReadyCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke(): Boolean {
    return repository.vodItemDao.countItems() > 0 || repository.seriesDao.countItems() > 0
  }
}
