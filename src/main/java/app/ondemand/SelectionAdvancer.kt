/*
 * Finds the item matching channelId, stores its index and reports it; unless pinned, it then
 * selects and loads it after an 80 ms pause.
 */
package app.ondemand

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.EpisodeSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SelectionAdvancer(
    private val items: List<EpisodeSummary>,
    private val callback: (EpisodeSummary) -> Unit,
    private val pinned: Boolean,
    private val channelId: Int?,
    private val indexState: MutableIntState,
    private val scope: CoroutineScope,
    private val secondaryIndexState: MutableIntState,
    private val selectedState: MutableState<Any?>,
    private val layoutState: Any,
    private val cache: Map<Int, Any>,
    private val loadState: MutableState<Any?>
) {
    suspend fun advance() {
        // No match gives -1, which is clamped to 0; e.g. ids [7, 9] with channelId 4 pick index 0.
        val idx = items.indexOfFirst { it.id == channelId }.coerceAtLeast(0)
        indexState.intValue = idx
        // getOrNull skips the callback on an empty list, where index 0 does not exist.
        items.getOrNull(idx)?.let(callback)
        // An empty list skips the load, even though the index was already set to 0.
        if (!pinned && items.isNotEmpty()) {
            delay(80L)
            selectItemAndLoad(
                items,
                scope,
                secondaryIndexState,
                indexState,
                selectedState,
                layoutState,
                cache,
                loadState,
                idx
            )
        }
    }
}
