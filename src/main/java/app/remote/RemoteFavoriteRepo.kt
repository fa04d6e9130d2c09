package app.remote

import android.content.Context
import app.live.CategoryInfo
import app.live.Channel
import app.playlist.FavoritesStore
import app.playlist.PlaylistConfig
import dev.sluice.sluicebox.data.EpgDatabase

/** A channel's favourite mark, in the channels table and in the source's favourite store. */
class RemoteFavoriteRepo(context: Context) {
    private val appContext = context.applicationContext
    private val channelDao = EpgDatabase.getDatabase(appContext).channelDao()

    suspend fun findByChannelId(channelId: Int): Channel? = channelDao.findByChannelId(channelId)

    /** Sets the channel's is_favorite in one statement. */
    fun updateVisibilityAtomic(channelId: Int, favorite: Boolean) {
        channelDao.database.openHelper.writableDatabase.execSQL(
            "UPDATE channels SET is_favorite = ? WHERE channel_id = ?",
            arrayOf<Any>(if (favorite) 1 else 0, channelId),
        )
    }

    /** Adds the channel's key to, or removes it from, the favourites stored for config. */
    fun updateFavorite(config: PlaylistConfig, category: CategoryInfo, favorite: Boolean) {
        FavoritesStore(appContext).updateFavorite(config, category, favorite)
    }
}
