/*
 * Reads stored playback progress for the given ids under the current source name and indexes it by
 * content id.
 */
package app.ondemand

import android.content.Context
import app.live.PlaybackProgress
import app.m3u.AppUtils
import dev.sluice.sluicebox.data.EpgDatabase

class EpgIndexLoader(
    private val context: Context,
    private val ids: List<Int>
) {
    suspend fun load(): Map<Int, PlaybackProgress> {
        val db = EpgDatabase.getDatabase(context.applicationContext)
        // If two rows share a content id, associateBy keeps the last one.
        return db.playbackDao().getEpisodeProgress(AppUtils.resolveSourceName(context), ids)
            .associateBy { progress -> progress.contentId }
    }
}
