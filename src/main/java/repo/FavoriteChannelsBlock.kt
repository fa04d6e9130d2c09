package repo

import androidx.lifecycle.LiveDataScope
import app.channel.ChannelRepository

/** The favourites group's block for liveData: emits the favourite live channels once loaded. */
class FavoriteChannelsBlock(private val repository: ChannelRepository) : suspend (LiveDataScope<List<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Any?>>) {
        scope.emit(repository.channelDao.getFavoriteChannels())
    }
}
