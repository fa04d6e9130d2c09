package app.sync

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

/**
 * Combines the live channel count with cached program stats and publishes the debounced result.
 */
class ProgramCountLoader(private val owner: ChannelViewModel) {
    suspend fun load() {
        // Live count changes only trigger re-emission; their value is dropped. Bursts within 750
        // ms publish just the last cached count.
        combine(
            owner.channelDao.observeLiveCount(),
            owner.programRepository.observeCachedCount(),
        ) { liveCount, cachedCount ->
            liveCount to cachedCount
        }.debounce(750L).collect { (_, cachedCount) ->
            owner._cachedProgramCount.value = cachedCount
        }
    }
}
