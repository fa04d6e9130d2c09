/*
 * Runs a search load on the IO dispatcher and writes either the result or a FAILED state with the
 * error message into the search view model's mutableState. Because it is a suspend function of
 * CoroutineScope, it can be passed where a coroutine block is expected; invoke just calls run.
 */
package app.sync

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceLoadTask(
    private val viewModel: SearchViewModel,
    private val sourceName: String,
    private val sourceUrl: String,
    private val authToken: String,
    private val channels: List<Any>,
) : suspend (CoroutineScope) -> Unit {
    /** The form SearchViewModel.search builds and launches; the continuation it passes is null. */
    constructor(
        viewModel: SearchViewModel,
        sourceName: String,
        sourceUrl: String,
        authToken: String,
        channels: List<Any>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, sourceName, sourceUrl, authToken, channels)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each channel is cast to String, so a non-String element throws inside runCatching and
        // produces the FAILED state.
        runCatching { withContext(Dispatchers.IO) { loadSearchResults(viewModel, sourceName, sourceUrl, authToken, channels.map { it as String }) } }
            .onSuccess { viewModel.mutableState.value = it }
            .onFailure { error ->
                if (error is CancellationException) throw error
                viewModel.mutableState.value = SearchResultsState(sourceName, LoadStatus.FAILED, error.message, null, null, null, null, null, null, 504)
            }
    }
}
