/*
 * Saves VOD playback progress for the current source. It merges the new values with any stored
 * record for the item and writes the result in one database transaction.
 */
package app.sync

import app.common.AppHelpers
import app.live.ChannelDaoCallable
import app.live.PlaybackProgress
import app.m3u.AppUtils

suspend fun GuideViewModel.saveVodProgress(
    item: OnDemandCard,
    durationMs: Long,
    positionMs: Long,
    completed: Boolean
) {
    val sourceKey = AppUtils.resolveSourceName(appContext)
    val existing = apiService.getProgress(sourceKey, "VOD", item.contentId)
    // A non-positive duration falls back to the stored duration, then to 0.
    val resolvedDuration = durationMs.takeIf { it > 0L } ?: existing?.durationMs ?: 0L
    val safePosition = positionMs.coerceAtLeast(0L)
    // Nothing is written for a position of zero or less unless playback was marked completed.
    if (safePosition <= 0L && !completed) {
        return
    }
    // Counts as completed once at least 90% of the duration has been played.
    val shouldComplete = completed || (resolvedDuration > 0L && (safePosition.toDouble() / resolvedDuration.toDouble()) >= 0.9)
    // Reusing the stored id targets the existing record, and a completed item's position becomes
    // the full duration.
    val progress = PlaybackProgress(
        id = existing?.id ?: 0,
        sourceKey = sourceKey,
        contentType = "VOD",
        contentId = item.contentId,
        title = item.title,
        cover = item.imageUrl,
        containerExtension = item.containerExtension ?: existing?.containerExtension,
        positionMs = if (shouldComplete) resolvedDuration else safePosition,
        durationMs = resolvedDuration,
        lastPlayedMs = System.currentTimeMillis(),
        completed = shouldComplete
    )
    AppHelpers.runInTransaction(
        apiService.database,
        ChannelDaoCallable(
            kind = 6,
            argument = progress,
            owner = apiService
        )
    )
}
