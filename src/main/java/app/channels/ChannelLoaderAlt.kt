/*
 * Fills a Compose state with each channel number's current program title, or with an empty map
 * when no channel has a non-blank ID, running the query on the IO dispatcher before publishing.
 */
package app.channels

import androidx.compose.runtime.MutableState
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher
import app.live.Channel
import app.live.ProgramRepository

suspend fun channelLoaderAlt(
    channels: List<Channel>,
    state: MutableState<Map<Int, String>>,
    database: ProgramRepository
) {
    if (channels.isEmpty()) {
        state.value = emptyMap()
        return
    }
    val channelIds = channels.mapNotNull { it.channelId?.takeIf { id -> id.isNotBlank() } }.distinct()
    if (channelIds.isEmpty()) {
        state.value = emptyMap()
        return
    }
    // The window runs two hours either side of now: 2*60*60*1000 = 7,200,000 ms.
    val now = System.currentTimeMillis()
    val loaded = CoroutineLauncher.withContext(AppDispatchers.io) {
        snapshotLoaderAlt(
            database,
            channelIds,
            startTime = now - 2 * 60 * 60 * 1000L,
            endTime = now + 2 * 60 * 60 * 1000L,
            entries = channels,
            time = now
        )
    }
    state.value = loaded
}
