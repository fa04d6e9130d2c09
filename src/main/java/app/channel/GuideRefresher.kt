/*
 * Holds the arguments of refreshGuideBlock and, when refresh is called, passes them unchanged to
 * it on the IO dispatcher, suspending the caller until it returns.
 */
package app.channel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the guide refresh of a source on the IO dispatcher.
 */
class GuideRefresher(
    private val retryCount: Int,
    private val repository: ChannelRepository,
    private val sourceName: String,
    private val sourceUrl: String,
    private val channelName: String,
    private val tagName: String,
    private val excludedNames: List<String>
) {

    suspend fun refresh() {
        // withContext rethrows any exception from the block, so callers of refresh see failures of
        // the refresh.
        withContext(Dispatchers.IO) {
            refreshGuideBlock(
                retryCount = retryCount,
                repository = repository,
                sourceUrl = sourceUrl,
                sourceName = sourceName,
                channelName = channelName,
                tagName = tagName,
                excludedNames = excludedNames,
            )
        }
    }
}
