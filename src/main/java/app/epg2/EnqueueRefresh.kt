/*
 * Records a channel's watched time span through RecentLiveChannels.
 */
package app.epg2

import android.content.Context
import app.live.Channel
import app.live.RecentLiveChannels

internal suspend fun enqueueRefresh(
    context: Context,
    channel: Channel,
    startMillis: Long,
    endMillis: Long,
) {
    // The application context is passed on rather than the caller's context.
    val appContext = context.applicationContext
    RecentLiveChannels.recordWatchTime(appContext, channel, startMillis, endMillis)
}
