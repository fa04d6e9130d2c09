/*
 * Scrolls the grid to index with no offset, then requests focus on the result of m_2.V for that
 * index and closeables, unless it is null.
 */
package app.playback

import androidx.compose.foundation.lazy.grid.LazyGridState
import r4.m_2
import Z.k_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.applyTrackIndexToList(
    source: LazyGridState,
    index: Int,
    closeables: List<Any?>,
) {
    val scrollable = source
    scrollable.scrollToItem(index, 0)

    val closeable = m_2.V(index, closeables) as k_2?
    closeable?.requestFocus()
}
