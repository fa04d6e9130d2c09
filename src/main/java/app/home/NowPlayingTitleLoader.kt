/*
 * Resolves one title by the same rule as the guide loader: a positive last-playing id whose
 * channel is found and not hidden wins, else the newest recent channel.
 */
package app.home

import android.content.Context
import app.live.RecentLiveChannels
import dev.sluice.sluicebox.data.EpgDatabase

// Title of the last playing channel (unless hidden), else of the most recent channel.
suspend fun loadNowPlayingTitle(context: Context): String? {
    val database = EpgDatabase.typeConverters.getDatabase(context.applicationContext)
    val channelDao = database.channelDao()
    // Only one recent entry is requested, since just the fallback is needed.
    val recent = RecentLiveChannels.sharedInstance.getRecentIds(context, channelDao, 1)
    val lastForCurrent = (database.mediaEventRelay().queryPlaybackState() as app.live.PlaybackState?)
        ?.lastPlayingChannelId
        ?.takeIf { it > 0 }
    val current = lastForCurrent?.let { channelDao.findByChannelId(it)?.takeUnless { c -> c.hidden } }
    val channel = current ?: recent.firstOrNull()
    return channel?.name?.takeIf { it.isNotBlank() }
}
