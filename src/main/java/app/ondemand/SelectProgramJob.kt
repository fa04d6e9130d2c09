/*
 * Reconciles the saved row and card selection with a fresh rows list and, when restoreFocus is
 * set, scrolls to it and moves rail focus there. Title and key are tried before the clamped
 * indexes, and all four selection states are rewritten so they agree. restoreFocus is false when
 * the function returns.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private suspend fun selectProgramJob(
    rows: List<Pair<String, List<OnDemandCard>>>,
    selectedRowIndex: MutableIntState,
    selectedCardIndex: MutableIntState,
    selectedRowTitle: MutableState<String?>,
    selectedCardKey: MutableState<String?>,
    restoreFocus: MutableState<Boolean>,
    listState: LazyListState,
    railFocus: MutableState<OnDemandRailFocus?>
) {
    if (rows.isEmpty()) {
        selectedRowIndex.intValue = 0
        selectedCardIndex.intValue = 0
        selectedRowTitle.value = null
        selectedCardKey.value = null
        restoreFocus.value = false
        return
    }
    // Find the row and card again by title and key, else clamp the stored indexes
    val rowIndex = selectedRowTitle.value
        ?.let { title -> rows.indexOfFirst { it.first == title }.takeIf { it >= 0 } }
        ?: selectedRowIndex.intValue.coerceIn(0, rows.lastIndex)
    val items = rows[rowIndex].second
    // An empty row gives index 0, so getOrNull then yields a null key, which ends focus
    // restoration below.
    val cardIndex = if (items.isEmpty()) {
        0
    } else {
        // A key that is no longer in the row falls back to the stored index, so index 5 in a
        // three-card row clamps to 2.
        selectedCardKey.value
            ?.let { key -> items.indexOfFirst { it.key == key }.takeIf { it >= 0 } }
            ?: selectedCardIndex.intValue.coerceIn(0, items.lastIndex)
    }
    selectedRowIndex.intValue = rowIndex
    selectedCardIndex.intValue = cardIndex
    selectedRowTitle.value = rows[rowIndex].first
    selectedCardKey.value = items.getOrNull(cardIndex)?.key
    if (!restoreFocus.value) return
    val cardKey = selectedCardKey.value
    if (cardKey == null) {
        restoreFocus.value = false
        return
    }
    listState.scrollToItem((rowIndex - 1).coerceAtLeast(minimumValue = 0))
    railFocus.value = OnDemandRailFocus(rowIndex, cardKey)
    restoreFocus.value = false
}
