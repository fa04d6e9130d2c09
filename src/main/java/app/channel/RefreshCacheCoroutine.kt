/*
 * Bumps the shared counter, then returns the result of an HttpClient download that gets an
 * ActionSheet built from the repository, the base URL, that same counter and 1.
 */
package app.channel

import app.download.HttpClient
import kotlin.jvm.internal.Ref

suspend fun refreshCache(
    channelState: Ref.IntRef,
    sourceName: String,
    timestampMillis: Long,
    forceRefresh: Boolean,
    repository: ChannelRepository,
    baseUrl: String
): Any? {
    channelState.element++
    return HttpClient.download(
        sourceName,
        timestampMillis,
        forceRefresh,
        ActionSheet(repository, baseUrl, channelState, 1)
    )
}
