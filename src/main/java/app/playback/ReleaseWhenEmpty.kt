/*
 * For a non-empty items list, waits until the grid layout reports a positive item count, then
 * focuses m_2.U's pick from closeables if it is not null.
 */
package app.playback

import Q4.O_2
import kotlinx.coroutines.flow.first
import androidx.compose.foundation.lazy.grid.LazyGridState
import J.q_2
import r4.m_2
import Z.k_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.releaseWhenEmpty(
    items: List<Any?>,
    closeables: List<Any?>,
    source: LazyGridState,
) {
    if (items.isEmpty()) return

    val changes = q_2.Y { source.layoutInfo.totalItemsCount }
    changes.first { it as Int > 0 }

    val closeable = m_2.U(closeables) as k_2?
    closeable?.requestFocus()
}
