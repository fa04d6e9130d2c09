/*
 * Builds one episode progress record from a playback position and writes it through the progress
 * DAO inside a transaction. save reads any stored row for the source and episode, takes its
 * duration when none is given, then decides completion and writes the merged record.
 */
package app.sync

import app.common.AppHelpers
import app.live.ChannelDaoCallable
import app.live.PlaybackProgress
import app.m3u.AppUtils.resolveSourceName

/**
 * Persists episode resume progress and completion state.
 */
class PlaybackProgressSaver(
    private val store: SeriesDetailViewModel,
    private val request: EpisodeSummary,
    private val durationMs: Long,
    private val positionMs: Long,
    private val forceSave: Boolean,
    private val episodeNumber: Int,
) {
    suspend fun save() {
        val sourceKey = resolveSourceName(store.appContext)
        val episodeId = request.id
        val existing = store.progressDao.getProgress(sourceKey, "EPISODE", episodeId)
        // A zero or negative duration falls back to the stored one, or to 0 when there is no row.
        val normalizedDurationMs = when {
            durationMs > 0L -> durationMs
            else -> existing?.durationMs ?: 0L
        }
        val normalizedPositionMs = positionMs.coerceAtLeast(0L)

        // Zero or negative positions write nothing unless forceSave is set.
        if (normalizedPositionMs <= 0L && !forceSave) {
            return
        }

        // Completion stays set once stored. For example, 54000 of 60000 ms gives 0.9, which counts
        // as completed. With duration 0, only forceSave or an earlier completion counts.
        val completed = existing?.isCompleted == true ||
            forceSave ||
            (normalizedDurationMs > 0L && normalizedPositionMs.toDouble() / normalizedDurationMs.toDouble() >= 0.9)

        // Reusing the existing id targets the same row. A completed record stores its position
        // equal to its duration.
        val progress = PlaybackProgress(
            id = existing?.id ?: 0,
            sourceName = sourceKey,
            contentType = "EPISODE",
            contentId = episodeId,
            seriesId = episodeNumber,
            seasonNumber = request.seasonNumber,
            episodeNumber = request.episodeNumber,
            title = request.title,
            coverUrl = request.cover,
            containerExtension = request.containerExtension ?: existing?.containerExtension,
            positionMs = if (completed) normalizedDurationMs else normalizedPositionMs,
            durationMs = normalizedDurationMs,
            updatedAtEpochMs = System.currentTimeMillis(),
            isCompleted = completed,
        )
        AppHelpers.runInTransaction(store.progressDao.database, ChannelDaoCallable(store.progressDao, 6, progress))
    }
}
