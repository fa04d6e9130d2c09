/*
 * Builds the home channel row from up to ten recent channels and optionally picks a title from the
 * last-playing channel, falling back to the first recent one.
 */
package app.home

import android.content.Context
import app.live.Channel
import app.live.RecentLiveChannels
import dev.sluice.sluicebox.data.EpgDatabase

// Loads the recent channels (with logos) and, when `withCurrent`, the title of
// the channel currently or last playing.
suspend fun loadChannelGuide(context: Context, withCurrent: Boolean): Pair<List<HomeChannel>, String?> {
    val database = EpgDatabase.typeConverters.getDatabase(context.applicationContext)
    val channelDao = database.channelDao()
    val recent = RecentLiveChannels.sharedInstance.getRecentIds(context, channelDao, 10)
    val channels = recent.map { channel ->
        HomeChannel(
            channel.id,
            channel.channelDisplayName(),
            channel.logo?.takeIf { it.isNotBlank() },
        )
    }
    val title = if (withCurrent) {
        val lastForCurrent = (database.mediaEventRelay().queryPlaybackState() as app.live.PlaybackState?)
            ?.lastPlayingChannelId
            ?.takeIf { it > 0 }
        // Ids of zero or below, unknown ids and hidden channels all fall through to the first
        // recent channel; a blank name gives null.
        val current = lastForCurrent?.let { channelDao.findByChannelId(it)?.takeUnless { c -> c.hidden } }
        (current ?: recent.firstOrNull())?.name?.takeIf { it.isNotBlank() }
    } else null
    return Pair(channels, title)
}

/**
 * Skips blank values from name to tvgName to "Channel <id>", so a tile gets a label even when the
 * title is null.
 */
private fun Channel.channelDisplayName(): String =
    name?.takeIf { it.isNotBlank() }
        ?: tvgName?.takeIf { it.isNotBlank() }
        ?: "Channel $id"
