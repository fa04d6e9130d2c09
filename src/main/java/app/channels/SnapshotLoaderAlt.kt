/*
 * Maps each channel number to the title of the program airing at the given time. Up to 500
 * programs per channel are loaded for the window and grouped by channel ID, and missing or blank
 * titles read "No data".
 */
package app.channels

import app.live.Channel
import app.live.DvrStatus
import app.live.ProgramRepository
import builders.AssignmentMap

suspend fun snapshotLoaderAlt(
    database: ProgramRepository,
    sources: List<String>,
    startTime: Long,
    endTime: Long,
    entries: List<Channel>,
    time: Long
): Map<Int, String> {
    val programs = DvrStatus.loadPrograms(database, sources, startTime, endTime, limitPerChannel = 500)
    val grouped = programs.groupBy { it.channelId }
    val titles = AssignmentMap()
    entries.forEach { channel ->
        val candidates = grouped[channel.tvgId ?: ""].orEmpty()
        // A program is current when start ≤ time < end, and the first match in load order wins.
        val current = candidates.firstOrNull { it.startMs <= time && it.endMs > time }
        titles[channel.number] = current?.title?.ifBlank { "No data" } ?: "No data"
    }
    return titles.build()
}
