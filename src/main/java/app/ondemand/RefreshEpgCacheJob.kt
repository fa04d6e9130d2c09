/*
 * Reloads one row's cards and writes them into the shared rows and page-state maps.
 * refreshEpgCacheJob runs the database query on the IO dispatcher, swaps the new cards into the
 * row whose title equals request, and records how many entries came back. RefreshEpgCacheJob and
 * LoadMoreSeriesRowJob are LaunchedStep subclasses whose run passes the same arguments to it.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun refreshEpgCacheJob(
    context: Context,
    request: String,
    pageState: OnDemandRowPageState,
    rows: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    pageStates: MutableState<Map<String, OnDemandRowPageState>>
) {
    val database = EpgDatabase.getDatabase(context.applicationContext)
    val result = withContext(Dispatchers.IO) {
        loadEpgEntriesJob(database, pageState)
    }
    // An empty result keeps the row's current cards, but the page state below is still written,
    // with loadedCount 0.
    if (result.isNotEmpty()) {
        // distinctBy keeps the first card per key, so keys a, b, a become a, b, while loadedCount
        // still counts the raw 3.
        rows.value = rows.value.map { (title, items) ->
            if (title == request) title to result.distinctBy { it.key } else title to items
        }
    }
    pageStates.value = pageStates.value + (request to pageState.copy(loadedCount = result.size))
}

/** The coroutine block of "load more of a row": it runs refreshEpgCacheJob with its arguments. */
internal class RefreshEpgCacheJob(
    private val context: Context,
    private val request: String,
    private val pageState: OnDemandRowPageState,
    private val rows: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    private val pageStates: MutableState<Map<String, OnDemandRowPageState>>,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) =
        refreshEpgCacheJob(context, request, pageState, rows, pageStates)
}

/** The coroutine block of "load more of a series row": the same steps (see refreshEpgCacheJob). */
internal class LoadMoreSeriesRowJob(
    private val context: Context,
    private val request: String,
    private val pageState: OnDemandRowPageState,
    private val rows: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    private val pageStates: MutableState<Map<String, OnDemandRowPageState>>,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) =
        refreshEpgCacheJob(context, request, pageState, rows, pageStates)
}
