package repo

import androidx.lifecycle.LiveDataScope
import app.live.Channel
import app.sync.ChannelViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The favourites group's block for liveData: emits the favourite live channels once loaded. */
class FavoriteChannelsBlock(private val repository: ChannelViewModel) : suspend (LiveDataScope<List<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Any?>>) {
        val favorites = suspendCoroutineUninterceptedOrReturn<List<Channel>> {
            repository.channelDao.getFavoriteChannels(it)
        }
        scope.emit(favorites)
    }
}
