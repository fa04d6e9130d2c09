/*
 * Scrolls the list to the seed clamped into the item range; an empty list is skipped.
 */
package app.epg2

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun pickRandomIndex(items: List<*>, selector: LazyListState, seed: Int) {
        if (items.isEmpty()) return
        val safeIndex = seed.coerceIn(0, items.lastIndex)
        selector.scrollToItem(safeIndex, 0)
}
