/*
 * Fetches a title for the channel from the DvrScheduler on the IO dispatcher and stores it in
 * resultState, doing nothing when disabled.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import app.channel.ChannelTimeline
import app.epg3.DvrScheduler
import app.live.TimedProgram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchChannelTitle(
    enabled: Boolean,
    window: TimedProgram?,
    source: DvrScheduler,
    channel: ChannelTimeline?,
    resultState: MutableState<String?>
) {
    if (!enabled) return
    // A window gives its length, floored at 1 ms (equal start and end give 1); no window gives one
    // hour.
    val effectiveTimeWindowMs = if (window != null) {
        (window.endMs - window.startMs).coerceAtLeast(1L)
    } else 3600000L

    val fetchedTitle = withContext(Dispatchers.IO) {
        source.fetchTitle(effectiveTimeWindowMs, channel)
    }
    resultState.value = fetchedTitle
}
