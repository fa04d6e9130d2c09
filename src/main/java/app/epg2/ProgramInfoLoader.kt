/*
 * Runs PageFetcher on the IO dispatcher, stores the message from its result in titleState, and
 * then clears statusState.
 */
package app.epg2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProgramInfoLoader(
    private val repository: app.epg3.DvrScheduler,
    private val request: app.sync.PlaybackRequest,
    private val key: String,
    private val titleState: androidx.compose.runtime.MutableState<String?>,
    private val statusState: androidx.compose.runtime.MutableState<String?>,
) {
    suspend fun load(scope: CoroutineScope) {
        titleState.value = withContext(Dispatchers.IO) { PageFetcher(repository, request, key).fetch(this) }.message
        // This runs only after the fetch returns. If the fetch throws, neither state changes.
        statusState.value = null
    }
}
