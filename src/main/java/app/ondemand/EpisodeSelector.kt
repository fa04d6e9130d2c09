/*
 * Restores grid focus. It picks a section by saved id or index, then an item in that section by
 * saved id or position. It scrolls the list near that section and publishes the choice to
 * resultFlow after a short pause. It does nothing when either count or list is empty.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import kotlinx.coroutines.delay

class EpisodeSelector(
    private val itemCount: Int,
    private val items: List<Pair<String, List<OnDemandCard>>>,
    private val scroller: androidx.compose.foundation.lazy.LazyListState,
    private val currentIdFlow: MutableState<String?>,
    private val indexFlow: androidx.compose.runtime.MutableIntState,
    private val positionFlow: androidx.compose.runtime.MutableIntState,
    private val selectedIdFlow: MutableState<String?>,
    private val resultFlow: MutableState<OnDemandQueuedGridFocus?>
) {
    suspend operator fun invoke() {
        if (itemCount <= 0 || items.isEmpty()) {
            return
        }
        val currentId = currentIdFlow.value
        // An id that matches no section falls back to the saved index, clamped; for example, index
        // 7 with 3 sections gives 2.
        val resolvedIndex = if (currentId != null) {
            items.indexOfFirst { section -> section.first == currentId }.takeIf { fieldIndex -> fieldIndex >= 0 }
                ?: indexFlow.intValue.coerceIn(0, items.lastIndex)
        } else {
            indexFlow.intValue.coerceIn(0, items.lastIndex)
        }
        val section = items[resolvedIndex].second
        val maxPosition = section.lastIndex.takeIf { fieldIndex -> fieldIndex >= 0 } ?: 0
        val position = positionFlow.intValue.coerceIn(0, maxPosition)
        // A saved id is kept only while it is still in the section; an empty section ends the call
        // here.
        val selectedId = selectedIdFlow.value
            ?.takeIf { id -> section.any { item -> item.key == id } }
            ?: section.getOrNull(position)?.key
            ?: return
        // Scrolls to the row before the target, so section 3 brings row 2 to the top and section 0
        // stays at 0.
        scroller.scrollToItem(
            maxOf(resolvedIndex - 1, 0),
            0
        )
        delay(40L)
        resultFlow.value = OnDemandQueuedGridFocus(
            sectionIndex = resolvedIndex,
            itemId = selectedId
        )
    }
}
