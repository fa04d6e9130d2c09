/*
 * Returns an episode's saved playback position in milliseconds, or 0 when no row exists, it is
 * completed, or the position isn't positive.
 */
package app.sync

import app.m3u.AppUtils

suspend fun SeriesDetailViewModel.fetchEpisodeId(episodeId: Int): Long {
    val sourceId = AppUtils.resolveSourceName(appContext)
    val row = progressDao.getProgress(sourceId, "EPISODE", episodeId)
    return when {
        row == null || row.isCompleted -> 0L
        row.positionMs > 0L -> row.positionMs
        else -> 0L
    }
}
