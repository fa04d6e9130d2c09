/*
 * Passes the player's start and stop times to the recent-channels store as watched and modified
 * times, using the application context.
 */
package app.epg2

import android.content.Context
import app.live.Channel
import app.live.RecentLiveChannels

/** Records the channel's watch times in the recent-channels store. */
suspend fun channelPrefetchTask(
    context: Context,
    channel: Channel,
    playerStartTime: Long,
    playerStopTime: Long,
) {
    RecentLiveChannels.recordWatchTime(
        context = context.applicationContext,
        channel = channel,
        watchedTimeMs = playerStartTime,
        modifiedTimeMs = playerStopTime,
    )
}
