/*
 * Scrolls a lazy list so the item at a given position sits centred in the viewport. If the target
 * is off screen, or requests are arriving in rapid succession, it first brings the item into view,
 * waits a frame for layout, and then measures how far the item's centre is from the viewport
 * centre. A final scroll closes that gap. The lastScrollTime state carries over between calls, and
 * it decides whether a request counts as a rapid repeat, which then uses instant scrolls.
 */
package app.epg2

import android.os.SystemClock
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

internal class ChannelListScrollAdjuster(
    private val items: List<Int>,
    private val position: Int,
    private val listState: LazyListState,
    private val lastScrollTime: androidx.compose.runtime.MutableLongState,
) {
    suspend fun adjust(scope: CoroutineScope) {
        if (items.isEmpty()) return

        if (position < 0) return

        val nowMs = SystemClock.uptimeMillis()
        // Requests arriving less than 90 ms apart are handled as rapid repeats.
        val rapidScroll = lastScrollTime.longValue != 0L && nowMs - lastScrollTime.longValue < 90L

        lastScrollTime.longValue = nowMs
        // Out-of-range positions are clamped, e.g. position 12 with 10 items targets index 9.
        val targetIndex = position.coerceIn(0, items.lastIndex)
        var layoutInfo = listState.layoutInfo
        var itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { item -> item.index == targetIndex }
        if (itemInfo == null || rapidScroll) {
            val firstIndex = layoutInfo.visibleItemsInfo.firstOrNull()?.index
            // A nearby target is jumped to instantly, e.g. first visible index 3 and target 8. A
            // farther target, or any rapid repeat, takes the animated path.
            if (!rapidScroll && firstIndex != null && abs(targetIndex - firstIndex) <= 6) {
                listState.scrollToItem(targetIndex, 0)
            } else {
                listState.animateScrollToItem(targetIndex)
            }
            // Yielding lets the list lay out at the new position before layoutInfo is read again.
            // If the target is still not visible, no centring happens.
            yield()
            layoutInfo = listState.layoutInfo
            itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { item -> item.index == targetIndex }
            if (itemInfo == null) return
        }

        // Example: a viewport from 0 to 1000 has centre 500, and an item at offset 600 with size
        // 100 has centre 650. The delta of 150 scrolls forward 150 px. Gaps of 1 px or less are
        // ignored.
        val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
        val itemCenter = itemInfo.offset + itemInfo.size / 2
        val delta = itemCenter - viewportCenter
        if (abs(delta) <= 1) return

        // Rapid repeats scroll instantly. Other requests animate over 130 ms.
        if (rapidScroll) {
            listState.scrollBy(delta.toFloat())
        } else {
            listState.animateScrollBy(delta.toFloat(), tween(durationMillis = 130))
        }
    }
}
