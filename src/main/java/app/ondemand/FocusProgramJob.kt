/*
 * Consumes a pending letter target once its row and card exist in rows: scrolls, hands focus to
 * the rail and clears the target; if either is missing it returns early and leaves the target set.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun focusProgramJob(
    rows: List<Pair<String, List<OnDemandCard>>>,
    listState: LazyListState,
    letterTarget: MutableState<OnDemandLetterTarget?>,
    railFocus: MutableState<OnDemandRailFocus?>
) {
    val target = letterTarget.value ?: return
    val rowIndex = rows.indexOfFirst { it.first == target.rowTitle }
    if (rowIndex < 0) return
    if (rows[rowIndex].second.none { it.key == target.cardKey }) return
    // Scrolls to the item one above the target row, so rowIndex 3 goes to item 2 and row 0 stays
    // at 0.
    listState.scrollToItem((rowIndex - 1).coerceAtLeast(minimumValue = 0), 0)
    railFocus.value = OnDemandRailFocus(rowIndex, target.cardKey)
    letterTarget.value = null
}
