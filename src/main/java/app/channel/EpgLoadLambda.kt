/*
 * Loads the favorite channels from the repository's channel DAO on the IO dispatcher and emits
 * that list once into the given LiveData scope.
 */
package app.channel

import androidx.lifecycle.LiveDataScope
import app.live.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EpgLoadLambda(
    private val repository: XtreamClient,
) {
    suspend operator fun invoke(scope: LiveDataScope<List<Channel>>) {
        val favorites = withContext(Dispatchers.IO) {
            repository.channelDao.getFavoriteChannels()
        }
        scope.emit(favorites)
    }
}
