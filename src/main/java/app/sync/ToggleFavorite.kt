/*
 * Sets or clears a channel's favorite flag, finding the channel by id, stream id or URL. The
 * stored favorite is written only when a channel resolves and a playlist config exists, with the
 * demo config used in demo mode. The in-memory guide channels are then updated, and the database
 * row is read back for a debug log.
 */
package app.sync

import android.util.Log
import app.playlist.DemoPlaylistConfig
import kotlinx.coroutines.flow.update

internal suspend fun ChannelViewModel.toggleFavorite(
    channelId: Int?,
    streamId: String?,
    url: String?,
    isFav: Boolean
) {
    ensureLoaded()
    val resolvedChannel = channelRepository.resolveChannel(channelId, streamId, url, isFav)
    val favoriteConfig = if (demoMode.value) DemoPlaylistConfig.INSTANCE else playlistConfigProvider.current()
    if (favoriteConfig != null && resolvedChannel != null) {
        favoritesStore.updateFavorite(favoriteConfig, resolvedChannel, isFav)
    }
    guidePrograms.update { programs ->
        programs.map { timeline ->
            val channel = timeline.channel
            // One matching identifier is enough, and blank stream ids or URLs never match.
            if ((channelId != null && channel.id == channelId) ||
                (!streamId.isNullOrBlank() && channel.tvgId == streamId) ||
                (!url.isNullOrBlank() && channel.url == url)
            ) {
                channel.isFavorite = isFav
            }
            timeline
        }
    }
    // Lookup order is a nonzero id first, then the stream id, then the URL.
    val dbChannel = when {
        channelId != null && channelId != 0 -> channelDao.findByChannelId(channelId)
        !streamId.isNullOrBlank() -> channelDao.findByTvgId(streamId)
        !url.isNullOrBlank() -> channelDao.findByUrl(url)
        else -> null
    }
    Log.d("FavoritesDebug", "toggleFavorite id=$channelId tvgId=$streamId url=$url -> requested=$isFav, db=${dbChannel?.isFavorite}")
}
