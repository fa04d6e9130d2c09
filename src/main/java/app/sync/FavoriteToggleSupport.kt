package app.sync

import androidx.room.CoroutinesRoom
import app.live.CategoryInfo
import app.live.Channel
import app.live.FavoriteUpdateCallable
import app.playlist.DemoPlaylistConfig
import app.playlist.FavoritesStore
import app.playlist.PlaylistConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The view model resolves and marks favourite channels itself. */
internal val ChannelViewModel.channelRepository: ChannelViewModel
    get() = this

/** True while the demo source is the active one. */
internal val ChannelViewModel.demoMode: StateFlow<Boolean>
    get() = MutableStateFlow(getActiveSource()?.config is DemoPlaylistConfig)

/** Gives the playlist config of the active source, under which its favourites are stored. */
internal class ActivePlaylistConfig(private val viewModel: ChannelViewModel) {
    fun current(): PlaylistConfig? = viewModel.getActiveSource()?.config
}

internal val ChannelViewModel.playlistConfigProvider: ActivePlaylistConfig
    get() = ActivePlaylistConfig(this)

/** The per-source favourite keys kept across imports. */
internal val ChannelViewModel.favoritesStore: FavoritesStore
    get() = FavoritesStore(appContext)

/**
 * Finds the stored channel by id, then tvg id, then address, and marks it as favourite or not in
 * the channels table (by its tvg id, or by its address when it has none). Gives the key the
 * favourite is remembered by across imports, or null when no stored channel matches.
 */
internal suspend fun ChannelViewModel.resolveChannel(channelId: Int?, streamId: String?, url: String?, isFav: Boolean): CategoryInfo? {
    val channel: Channel = (channelId?.takeIf { it != 0 }?.let { channelDao.findByChannelId(it) }
        ?: streamId?.takeIf { it.isNotBlank() }?.let { channelDao.findByTvgId(it) }
        ?: url?.takeIf { it.isNotBlank() }?.let { channelDao.findByUrl(it) })
        ?: return null
    val tvgId = channel.tvgId?.takeIf { it.isNotBlank() }
    val address = channel.url?.takeIf { it.isNotBlank() }
    when {
        tvgId != null -> CoroutinesRoom.execute(channelDao.database, true, FavoriteUpdateCallable(channelDao, isFav, tvgId, 0))
        address != null -> CoroutinesRoom.execute(channelDao.database, true, FavoriteUpdateCallable(channelDao, isFav, address, 1))
    }
    channel.isFavorite = isFav
    return CategoryInfo(tvgId, channel.normalizedName, address)
}
