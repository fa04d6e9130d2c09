/*
 * Passes the request's channel id and start time, the current time and the cache key to
 * setManualReminder, and returns its result.
 */
package app.epg2

import kotlinx.coroutines.CoroutineScope

internal class PageFetcher(
    private val repository: app.epg3.DvrScheduler,
    private val request: app.sync.PlaybackRequest,
    private val cacheKey: String,
) {
    suspend fun fetch(scope: CoroutineScope) = repository.setManualReminder(request.channelId, request.startMs, System.currentTimeMillis(), cacheKey)
}
