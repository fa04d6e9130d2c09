/*
 * Runs two IO loads one after another, organizer entries and then the category's rows, and drops
 * the result if activeGeneration has changed since the request began. It publishes the organizer
 * paths, cache entry, rows and clamped selection together, and a finally block clears the loading
 * flag.
 */
package app.epg2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.ChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a category's rows on the IO dispatcher, orders them and caches them under the lowercased path. */
private suspend fun ListCacheLoader(
    repository: ChannelViewModel,
    categoryPath: String,
    requestGeneration: Int,
    activeGeneration: MutableIntState,
    selectedLiveOrganizerPath: MutableState<Any?>,
    rowCache: MutableState<Map<String, List<Any?>>>,
    contentRows: MutableState<Any?>,
    selectedRow: MutableIntState,
    isRowsLoading: MutableState<Any?>,
) {
    try {
        val organizerPaths = withContext(Dispatchers.IO) {
            repository.loadOrganizerEntries()
        }
        val liveRows = withContext(Dispatchers.IO) {
            repository.loadRows(categoryPath)
        }
        // A stale request leaves all state alone; its finally block also skips the loading flag,
        // so the newer request decides when loading ends.
        if (requestGeneration != activeGeneration.intValue) return

        val sortedRows = sortRowsByOrganizerPaths(
            repository = repository,
            rows = liveRows,
            organizerPaths = organizerPaths
        )
        selectedLiveOrganizerPath.value = organizerPaths
        // Builds a new map that adds or replaces the entry under the lowercased key, so "News" and
        // "news" share one cache slot.
        rowCache.value = rowCache.value + (categoryPath.lowercase() to sortedRows)
        contentRows.value = sortedRows
        // Keeps the selection inside the new rows: 7 with 3 rows becomes 2, and an empty list has
        // lastIndex -1, raised to 0, so the selection becomes 0.
        selectedRow.intValue = selectedRow.intValue.coerceIn(
            0,
            sortedRows.lastIndex.coerceAtLeast(0)
        )
    } finally {
        // There is no catch, so a failed load still reaches this check and then rethrows to the
        // caller.
        if (requestGeneration == activeGeneration.intValue) {
            isRowsLoading.value = false
        }
    }
}
