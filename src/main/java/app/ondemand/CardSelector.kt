/*
 * Loads the cards of a section and picks which card starts selected. It first clears cards, index
 * map, selected key and index, and raises the loading flag. Then it fetches ids, builds the cards
 * on Dispatchers.Default, publishes them, and restores a pending selection from selectionState.
 * The pending selection is always cleared once the cards are placed. The chosen index is handed to
 * the scroller directly or left in indexState.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CardSelector(
    private val section: IntegratedOnDemandGroup?,
    private val autoAdvance: Boolean,
    private val scroller: LazyListState,
    private val cardsState: MutableState<List<OnDemandCard>>,
    private val loadingState: MutableState<Boolean>,
    private val indexMapState: MutableState<Map<String, OnDemandCard>>,
    private val indexHolder: MutableIntState,
    private val selectedKeyState: MutableState<String?>,
    private val loader: suspend (Int) -> List<Any>?,
    private val filterState: MutableState<String?>,
    private val selectionState: MutableState<Pair<String, String>?>,
    private val pageState: MutableState<Int?>,
    private val updater: (OnDemandCard) -> Unit,
    private val onSelected: (String, OnDemandCard) -> Unit,
    private val indexState: MutableState<Int?>,
) {
    suspend fun invoke() {
        val sec = section
        if (sec == null) {
            cardsState.value = emptyList()
            loadingState.value = false
        } else {
            loadingState.value = true
            cardsState.value = emptyList()
            indexMapState.value = emptyMap()
            indexHolder.intValue = 0
            selectedKeyState.value = null
            val cached = sec.seriesId
            val ids = if (cached != null) {
                // A null result from loader falls back to the section's own items.
                loader(cached) ?: sec.items
            } else {
                sec.items
            }
            // The selected section may have changed while loading
            if (filterState.value != sec.key) return
            val cards = withContext(Dispatchers.Default) { buildCards(ids, sec) }
            val cur = selectionState.value
            // A pending selection is only restored within the same section
            val same = cur?.first == sec.key
            val pendingId = cur?.second
            cardsState.value = cards
            // Only sections without a seriesId get an id-to-card map.
            if (sec.seriesId == null) {
                val map = LinkedHashMap<String, OnDemandCard>(16)
                for (card in cards) map[card.id] = card
                indexMapState.value = map
            }
            loadingState.value = false
            // The selected index refers to this sorted order, not to the order of cards.
            val ordered = withContext(Dispatchers.Default) { sortCards(cards, pageState) }
            val index = if (same) {
                // If the pending id is not found, indexOfFirst gives -1, which is turned into 0.
                ordered.indexOfFirst { it.id == pendingId }.takeIf { it >= 0 } ?: 0
            } else {
                0
            }
            val card = ordered.getOrNull(index)
            if (card != null) {
                indexHolder.intValue = index
                selectedKeyState.value = card.id
                // updater runs only for sections without a seriesId, but onSelected runs for every
                // selected card.
                if (sec.seriesId == null) updater(card)
                onSelected(sec.key, card)
            }
            // Cleared even when nothing was restored, so an old pending selection cannot apply to
            // a later load.
            selectionState.value = null
            if (ordered.isNotEmpty()) {
                // With autoAdvance the list scrolls now; otherwise the index is left in indexState
                // for other code to act on.
                if (autoAdvance) {
                    scroller.scrollToItem(index)
                } else {
                    indexState.value = index
                }
            }
        }
    }
}
