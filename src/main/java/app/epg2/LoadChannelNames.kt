/*
 * Fills channelNames with each channel's current program title, keyed by channel id. It writes an
 * empty map when there is no selected channel, no channels, or no usable channel ids.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import app.live.Channel
import app.live.ProgramRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadChannelNames(
    channels: List<Channel>,
    selectedChannel: MutableState<Channel?>,
    channelNames: MutableState<Map<Int, String>>,
    programRepository: ProgramRepository,
) {
    // The selected channel itself is not used past this check; it only gates the load.
    selectedChannel.value ?: run {
        channelNames.value = emptyMap()
        return
    }
    if (channels.isEmpty()) {
        channelNames.value = emptyMap()
        return
    }
    // Null or blank ids are dropped and duplicates are merged, so the fetch asks for each id once.
    val channelIds = channels.mapNotNull { it.channelId?.takeIf { id -> id.isNotBlank() } }.distinct()
    if (channelIds.isEmpty()) {
        channelNames.value = emptyMap()
        return
    }
    // The window spans two hours either side of now: 2 * 60 * 60_000 = 7,200,000 ms.
    val now = System.currentTimeMillis()
    val names = withContext(Dispatchers.IO) {
        loadProgramStatus(
            programRepository = programRepository,
            channelIds = channelIds,
            fromMillis = now - 2 * 60 * 60_000L,
            toMillis = now + 2 * 60 * 60_000L,
            channels = channels,
            nowMillis = now,
        )
    }
    channelNames.value = names
}
