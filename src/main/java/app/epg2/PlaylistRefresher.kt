/*
 * Loads channel groups and organizer entries on the IO dispatcher and discards them if
 * activeGeneration has moved past refreshGeneration. Otherwise it moves hidden groups after
 * visible ones, publishes rowIds and categories, picks a start index, and passes everything to
 * RecordingFilterLambda. The loading flag is raised only for a first load and cleared in finally,
 * and only by the current generation.
 */
package app.epg2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.m3u.ChannelGroupStore
import app.sync.ChannelViewModel
import app.sync.LiveOrganizerGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Applies completed channel-group results and resolves the requested selection. */
internal suspend fun PlaylistRefresher(
    repository: ChannelViewModel,
    refreshGeneration: Int,
    locationStore: ChannelGroupStore,
    initialCategoryName: String?,
    categories: MutableState<List<LiveOrganizerGroup>>,
    rows: MutableState<List<LiveOrganizerGroup>>,
    loading: MutableState<Boolean>,
    activeGeneration: MutableIntState,
    rowIds: MutableState<Set<Int>>,
    selectedRow: MutableIntState,
    streamError: MutableState<Any?>,
    sortColumn: MutableIntState,
    contentRows: MutableState<Any?>,
    filterQuery: MutableState<Any?>,
    scrollScope: CoroutineScope,
    selectedChannel: MutableIntState,
    focusedChannelPath: MutableState<Any?>,
    playlistNotice: MutableState<Any?>
) {
    // The spinner appears only when nothing is shown yet; a refresh over existing data keeps the
    // old lists visible while loading.
    if (categories.value.isEmpty() && rows.value.isEmpty()) loading.value = true
    try {
        val fetchedCategories = withContext(Dispatchers.IO) {
            repository.loadGroups()
        }
        val fetchedRows = withContext(Dispatchers.IO) {
            repository.loadOrganizerEntries()
        }

        if (refreshGeneration != activeGeneration.intValue) return

        val hiddenLocations = locationStore.hiddenLocations()
        // false sorts before true, so visible groups come first, and the original index keeps
        // fetched order within each part: [A, B(hidden), C] becomes [A, C, B].
        val orderedCategories = fetchedCategories
            .withIndex()
            .sortedWith(
                compareBy<IndexedValue<LiveOrganizerGroup>>(
                    { it.value.name in hiddenLocations },
                    { it.index },
                )
            )
            .map { (_, category) -> category }

        rowIds.value = fetchedRows
        categories.value = orderedCategories

        // -1 for an empty list; otherwise the requested name, then the current selection, then the first entry.
        val startIndex = if (orderedCategories.isEmpty()) {
            -1
        } else {
            // For "news" matching "News" at index 2, the result is 2; no match gives -1, which
            // takeIf drops. A blank or null name goes straight to the current selection, and an
            // out-of-range selection falls to 0.
            initialCategoryName
                ?.takeIf { it.isNotBlank() }
                ?.let { name -> orderedCategories.indexOfFirst { it.name.equals(name, ignoreCase = true) } }
                ?.takeIf { it >= 0 }
                ?: selectedRow.intValue.takeIf { it in orderedCategories.indices }
                ?: 0
        }
        RecordingFilterLambda(
            categories,
            selectedRow,
            streamError,
            rows,
            sortColumn,
            contentRows,
            filterQuery,
            locationStore,
            scrollScope,
            selectedChannel,
            focusedChannelPath,
            playlistNotice,
            rowIds,
            repository,
            startIndex,
            false,
        )
    } finally {
        // Mirrors the start: a superseded refresh leaves the flag to the newer one, and exceptions
        // from the loads propagate after this runs.
        if (refreshGeneration == activeGeneration.intValue) loading.value = false
    }
}
