package app.home

import androidx.compose.foundation.lazy.LazyListState

// Moves the state to the saved index (clamped to the list) unless that index is
// already among the state's current items. A no-op when the list is empty.
suspend fun restoreSelection(
    savedIndex: Int,
    orderedIds: List<Int>,
    repository: LazyListState,
) {
    if (orderedIds.isEmpty()) return
    // A saved 7 with three ids becomes 2; a negative index becomes 0.
    val clamped = savedIndex.coerceIn(0, orderedIds.lastIndex)
    val currentIds = repository.layoutInfo.visibleItemsInfo.map { it.index }
    if (clamped !in currentIds) repository.scrollToItem(clamped)
}
