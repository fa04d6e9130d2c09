/*
 * Scrolls a lazy list to a target item and moves focus onto it, then reports completion through
 * onFinished; run resolves the index, scrolls, waits one frame and then requests focus.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import app.catalog.CatalogItem
import kotlinx.coroutines.delay

private class ActionRunner(
    private val target: FocusTarget?,
    private val items: List<CatalogItem>,
    private val onFinished: () -> Unit,
    private val listState: LazyListState,
    private val focusRequesters: List<FocusRequester>
) {
    suspend fun run() {
        // A null target returns without calling onFinished.
        if (target == null) return
        val key = target.key
        // A key takes priority over the stored index; a key with no match or a missing index gives
        // -1, which ends the run early.
        val index = if (key != null) findIndex(items, key) else target.index ?: -1
        if (index < 0 || index >= items.size) {
            onFinished()
            return
        }
        val visibleItems = listState.layoutInfo.visibleItemsInfo
        val isVisible = visibleItems.any { it.index == index }
        if (key != null) {
            // a keyed target is always scrolled to its exact offset
            val offset = EpisodesQueries.getCursor(listState, index)
            listState.scrollToItem(index, offset)
        } else if (!isVisible) {
            listState.scrollToItem(index)
        }
        // give the list a frame to lay out before requesting focus
        delay(16)
        // Errors from requesting focus are ignored so that onFinished still runs.
        try {
            focusRequesters[index].requestFocus()
        } catch (_: Throwable) {}
        onFinished()
    }

    private fun findIndex(items: List<CatalogItem>, key: String): Int {
        return items.indexOfFirst { it.key == key }
    }
}
