/*
 * After a 250 ms pause, loads details for a card on the IO dispatcher if it is still selected or
 * listed. It caches the result by contentId and updates styles; otherwise it drops the id from
 * pendingIds.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ItemCacheUpdater(
    private val pendingIds: MutableSet<Int>,
    private val item: OnDemandCard,
    private val itemMap: MutableMap<Int, ItemState>,
    private val selectedFlow: MutableState<OnDemandCard?>,
    private val listFlow: MutableState<OnDemandCard?>,
    private val context: android.content.Context,
    private val statusFlow: MutableState<Any?>
) {
    suspend operator fun invoke() {
        delay(250L)
        // The card has left both flows, so the load is skipped and its pending id released.
        if (selectedFlow.value?.contentId != item.contentId &&
            listFlow.value?.contentId != item.contentId
        ) {
            pendingIds.remove(item.contentId)
            return
        }
        withContext(Dispatchers.IO) {
            SeriesDetailsLoader2(context, item).invoke()
        }?.let { state ->
            itemMap[item.contentId] = state
            EpgUtils.updateItemStyles(
                statusFlow,
                selectedFlow,
                listFlow,
                item,
                state
            )
            return
        }
        // Reached only when loading gave null; on success the id stays in pendingIds.
        pendingIds.remove(item.contentId)
    }
}
