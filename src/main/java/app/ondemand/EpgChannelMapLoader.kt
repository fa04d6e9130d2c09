/*
 * Reads playback progress rows for the given ids under the current source name and keys them by
 * contentId; for a duplicate id, the last row wins.
 */
package app.ondemand

import android.content.Context
import app.live.PlaybackProgress
import app.m3u.AppUtils
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun epgChannelMapLoader(context: Context, channelIds: List<Int>): Map<Int, PlaybackProgress> {
    val scope = EpgDatabase.get(context.applicationContext).playbackDao()
    val sourceName = AppUtils.resolveSourceName(context)
    val rows = scope.getEpisodeProgress(sourceName, channelIds)
    return rows.associateBy { it.contentId }
}
