package app.sync

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceLoadTask(
    private val viewModel: SearchViewModel,
    private val sourceName: String,
    private val sourceUrl: String,
    private val authToken: String,
    private val channels: List<Any>,
) {
    suspend fun run() {
        // Cancellation is rethrown; any other failure replaces the state with a FAILED result
        // carrying sourceName as the query and the error message.
        runCatching { withContext(Dispatchers.IO) { SearchLoader(viewModel, sourceName, sourceUrl, authToken, channels).run() } }
            .onSuccess { viewModel.mutableState.value = it }
            .onFailure { error ->
                if (error is CancellationException) throw error
                viewModel.mutableState.value = SearchResultsState(query = sourceName, progress = LoadStatus.FAILED, errorMessage = error.message)
            }
    }
}
