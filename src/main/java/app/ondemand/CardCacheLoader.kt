/*
 * Keeps a cache of card details, keyed by card id, for a window of cards around the visible rows.
 * Entries outside the window are dropped, and cards missing from the cache are fetched through
 * loader by their content id. The new map is written only if filterState still equals the query's
 * key once the fetch returns.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard

internal class CardCacheLoader(
    private val cards: List<OnDemandCard>,
    private val loader: suspend (List<Int>) -> List<OnDemandCard>,
    private val query: IntegratedOnDemandGroup,
    private val cacheState: MutableState<Map<String, OnDemandCard>>,
    private val filterState: MutableState<String?>,
) {
    suspend fun invoke(row: Pair<Int, Int>) {
        val first = row.first
        val last = row.second
        val list = cards
        // Keep details for a window of cards around the visible range
        val subset = if (list.isEmpty()) {
            emptyList()
        } else {
            // The window starts 30 cards before the first visible row and spans at least 120
            // cards: first=50 and last=60 give from=20 and end=max(121, 140)=140, so cards 20 to
            // 139 are kept.
            val from = (first - 30).coerceIn(0, list.lastIndex)
            val end = (last + 61).coerceAtLeast(from + 120)
            val size = list.size
            // Capping end at size keeps subList in range near the end of the list.
            list.subList(from, if (end > size) size else end)
        }
        val subsetIds = subset.map { it.id }
        val subsetSet = subsetIds.toSet()
        val current = cacheState.value
        val retained = current.filterKeys { it in subsetSet }
        val missing = subset.filter { it.id !in retained }
        val toFetch = missing.map { it.contentId }
        val fetched: List<OnDemandCard> = if (toFetch.isNotEmpty()) {
            loader(toFetch)
        } else {
            emptyList()
        }
        // The loader suspends, so the filter may have moved on; a stale fetch is discarded rather
        // than written over the new section's cache.
        if (filterState.value != query.key) return
        cacheState.value = retained + fetched.associateBy { it.id }
    }
}
