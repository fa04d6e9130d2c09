package app.ondemand

import android.os.SystemClock
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.epg2.SheetState
import app.sync.EpisodeSummary
import app.sync.OnDemandCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ---- back on the on-demand screens ----

/** The key an item's focus requester is kept under: an episode's id, a card's key. */
private fun focusKey(item: Any): Any = when (item) {
    is EpisodeSummary -> item.id
    is OnDemandCard -> item.key
    else -> item
}

/**
 * Scrolls the grid to the item at index and gives it focus once its cell holds a requester: up to
 * four tries, 24 ms apart. Null when no item is at index.
 */
private fun restoreGridFocus(
    items: List<*>,
    index: Int,
    scope: CoroutineScope,
    gridState: LazyGridState,
    focusRequesters: Map<*, *>
): Job? {
    val key = focusKey(items.getOrNull(index) ?: return null)
    return scope.launch {
        gridState.scrollToItem(index)
        repeat(4) {
            delay(24L)
            val requester = focusRequesters[key] as? FocusRequester
            // A throwing requestFocus counts as not delivered and is tried again.
            if (requester != null && runCatching { requester.requestFocus() }.isSuccess) return@launch
        }
    }
}

/**
 * Back on the series episodes screen. With the side panel closed (its mode's first constant,
 * CLOSED) onBack leaves the screen. Otherwise the panel's running job is cancelled, the panel
 * closes with its groups collapsed, and focus returns to the episode at cursor (the focusing job
 * is kept in activeJob).
 */
fun handleSeriesBack(
    groups: List<*>,
    onBack: () -> Unit,
    panelMode: MutableState<Any?>,
    activeJob: MutableState<Any?>,
    selectedGroupId: MutableIntState,
    groupIndex: MutableIntState,
    groupsExpanded: MutableState<Any?>,
    items: List<*>,
    cursor: MutableIntState,
    scope: CoroutineScope,
    gridState: LazyGridState,
    focusRequesters: Map<*, *>
) {
    val mode = panelMode.value as Enum<*>
    if (mode.ordinal == 0) {
        onBack()
        return
    }
    (activeJob.value as? Job)?.cancel(null)
    panelMode.value = mode.declaringJavaClass.enumConstants[0]
    groupsExpanded.value = false
    activeJob.value = restoreGridFocus(items, cursor.intValue, scope, gridState, focusRequesters)
}

/**
 * Back on the on-demand browse screen, at most once per 200 ms: lastBack holds the uptime of the
 * last accepted back, and a back sooner after it is dropped without moving it. An open sheet's
 * running job is cancelled, the sheet closes with its groups collapsed, and focus returns to the
 * card at cardIndex; with the sheet closed nothing changes.
 */
fun handleBrowseBack(
    lastBack: MutableLongState,
    sheetState: MutableState<Any?>,
    groups: List<*>,
    activeJob: MutableState<Any?>,
    group: IntegratedOnDemandGroup,
    groupIndex: MutableIntState,
    groupsExpanded: MutableState<Any?>,
    cards: List<*>,
    cardIndex: MutableIntState,
    scope: CoroutineScope,
    focusState: MutableState<Any?>,
    gridState: LazyGridState,
    focusRequesters: Map<*, *>
) {
    val now = SystemClock.uptimeMillis()
    if (now - lastBack.longValue < 200L) return
    lastBack.longValue = now
    if (sheetState.value == SheetState.CLOSED) return
    (activeJob.value as? Job)?.cancel(null)
    sheetState.value = SheetState.CLOSED
    groupsExpanded.value = false
    restoreGridFocus(cards, cardIndex.intValue, scope, gridState, focusRequesters)
}
