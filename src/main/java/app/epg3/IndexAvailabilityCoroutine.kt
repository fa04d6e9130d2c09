/*
 * Scrolls the lazy list so the row for the menu's selected entry is laid out, but only while a
 * dispatch is pending.
 */
package app.epg3

suspend fun produceIndexAvailability(
	pendingDispatchIntState: Int,
	visibleList: GroupVisibilityMenuState,
	pagerState: androidx.compose.foundation.lazy.LazyListState
) {
	if (pendingDispatchIntState <= 0) return
	val showRange = visibleList.bulkToggleEnabled
	val selectVisibleAt = visibleList.selectedIndex
	if (showRange && selectVisibleAt == 0) return
	if (visibleList.items.isEmpty() && visibleList.footerLabel == null) return
	// With bulk toggle on, menu index 0 has no list row, so selection 3 maps to row 2; a footer
	// adds one row after the items.
	val dispatchAt = (selectVisibleAt - if (showRange) 1 else 0)
		.coerceIn(0, visibleList.items.indices.last + if (visibleList.footerLabel != null) 1 else 0)

	// Indices of the items currently laid out in the list
	val loadedSourceIndices = pagerState.layoutInfo.visibleItemsInfo.map { it.index }

	if (dispatchAt !in loadedSourceIndices) {
		pagerState.scrollToItem(dispatchAt)
	}
}
