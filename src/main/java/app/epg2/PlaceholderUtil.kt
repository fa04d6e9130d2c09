package app.epg2

import android.content.Context
import app.live.Channel
import app.live.RecentLiveChannels
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block of the playback screen's disposal (see PlaybackCleanup): records how long the
 * channel was watched, ending at nowMs, in the recent-channels store. The trailing continuation
 * the caller passes is the block's own and is not needed here.
 */
class PlaceholderUtil(
    private val context: Context,
    private val channel: Channel,
    private val watchTimeMs: Long,
    private val nowMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecentLiveChannels.recordWatchTime(context.applicationContext, channel, watchTimeMs, nowMs)
    }
}
