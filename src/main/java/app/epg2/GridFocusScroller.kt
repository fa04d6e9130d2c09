/*
 * Moves the view model's focused index to a saved channel row in the guide grid and scrolls that
 * row to a fixed position. It returns early unless the grid zone is focused, savedIndex is
 * positive, a scroll is requested, layoutMetrics holds no GuideOverlay and there is no saved
 * focus. It then waits for the list to lay out enough items, brings the row into view and nudges
 * it to sit three rows below the viewport start. Finally, scroller is set so later runs animate,
 * and the session holder is notified.
 */
package app.epg2

import app.sync.ChannelViewModel
import app.channel.ChannelTimeline
import app.session.SessionStateHolder
import app.navigation.FocusZone
import epg.navigation.NavigationState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first
import kotlin.math.abs
import kotlin.math.roundToInt

class GridFocusScroller(private val savedIndex: Int, private val hasSavedFocus: Boolean, private val viewModel: ChannelViewModel, private val channels: List<ChannelTimeline>, private val gridStateHolder: Density, private val scrollStateHolder: LazyListState, private val selectionHolder: MutableState<NavigationState>, private val scrollRequestHolder: MutableState<Boolean>, private val layoutMetrics: MutableState<GuideOverlay?>, private val scroller: MutableState<Boolean>) {
    suspend fun run() {
        if (selectionHolder.value.zone != FocusZone.GRID) return
        if (savedIndex <= 0) return
        if (!scrollRequestHolder.value) return
        if (layoutMetrics.value != null) return
        if (hasSavedFocus) return
        // savedIndex acts as an item count: with savedIndex 10 and a channelIndex of 15, the
        // target becomes 9.
        val targetIndex = selectionHolder.value.channelIndex.coerceIn(0, savedIndex - 1)
        viewModel.setFocusedIndex(targetIndex)
        val entry = channels.getOrNull(targetIndex) ?: return
        val channel = entry.channel ?: return
        // Rows are keyed by channel number, or by id when no number is set
        val targetKey: Any = channel.number.takeIf { it > 0 } ?: channel.id ?: ""
        // Suspends until the list reports at least savedIndex items, so the clamped target exists.
        var layoutInfo = snapshotFlow { scrollStateHolder.layoutInfo }.first { it.totalItemsCount >= savedIndex }
        val spacing = with(gridStateHolder) { 4.dp.toPx() }
        val rowsAbove = 3
        var item: LazyListItemInfo? = layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIndex && it.key == targetKey }
        if (item == null) {
            val first = layoutInfo.visibleItemsInfo.firstOrNull()
            val firstIndex = first?.index ?: targetIndex
            // Offsets the jump by three rows plus gaps: 100 px rows and 10 px spacing give -330
            // px, leaving the target about three rows down.
            val scrollOffset = if (first != null) -((first.size + spacing) * 3).roundToInt() else 0
            // Jump directly for short distances, animate for longer ones
            if (abs(targetIndex - firstIndex) <= 6) {
                scrollStateHolder.scrollToItem(targetIndex, scrollOffset)
            } else {
                scrollStateHolder.animateScrollToItem(targetIndex, scrollOffset)
            }
            layoutInfo = snapshotFlow { scrollStateHolder.layoutInfo }.first { info -> info.visibleItemsInfo.any { it.index == targetIndex && it.key == targetKey } }
            item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIndex && it.key == targetKey }
        }
        if (item == null) return
        // Distance between the item's center and the center of the row slot it should occupy
        val viewportStart = layoutInfo.viewportStartOffset.toFloat()
        val halfSize = item.size / 2.0f
        // The half sizes cancel, so delta is the offset minus three row pitches minus the viewport
        // start: offset 400, size 100, spacing 10 and start 0 give 400 - 330 = 70 px.
        val delta = halfSize + item.offset - ((item.size + spacing) * rowsAbove + (viewportStart + halfSize))
        if (abs(delta) > 1.0f) {
            // On the first run scroller is false and the correction is instant; once scroller is
            // set below, later runs animate it over 135 ms.
            if (scroller.value) {
                scrollStateHolder.animateScrollBy(delta, tween(135))
            } else {
                scrollStateHolder.scrollBy(delta)
            }
        }
        scroller.value = true
        SessionStateHolder.notifyChanged()
    }

}
