/*
 * Fetches programs for the given channel ids and window with a page limit of 500 and groups them
 * by channel id. It then maps each channel's id to the title airing at nowMillis.
 */
package app.epg2

import app.live.Channel
import app.live.DvrStatus
import app.live.ProgramRepository

internal suspend fun loadProgramStatus(
    programRepository: ProgramRepository,
    channelIds: List<String>,
    fromMillis: Long,
    toMillis: Long,
    channels: List<Channel>,
    nowMillis: Long,
): Map<Int, String> {
    val programs = DvrStatus.fetchPrograms(
        programRepository = programRepository,
        channelIds = channelIds,
        from = fromMillis,
        to = toMillis,
        pageLimit = 500,
    )
    val programsByChannelId = programs.groupBy { it.channelId }
    // A program is current when start ≤ now < end. A channel with no tvgId, no match, or a blank
    // title maps to "No data". With duplicate channel ids, the later entry wins.
    return channels.associate { channel ->
        val currentTitle = programsByChannelId[channel.tvgId ?: ""]
            ?.firstOrNull { program -> program.startMs <= nowMillis && program.endMs > nowMillis }
            ?.title
            ?.takeIf { it.isNotBlank() }
            ?: "No data"
        channel.id to currentTitle
    }
}
