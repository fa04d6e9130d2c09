/*
 * Scrolls the list to the pending index, clamped into the items' range, at offset 0.
 */
package app.epg3

suspend fun produceItemDispatch(
	pendingDispatchIntState: Int,
	items: List<*>,
	pagerState: androidx.compose.foundation.lazy.LazyListState
) {
	if (items.isEmpty()) return
	val idx = pendingDispatchIntState.coerceIn(0, items.lastIndex)
	pagerState.scrollToItem(idx, 0)
}
