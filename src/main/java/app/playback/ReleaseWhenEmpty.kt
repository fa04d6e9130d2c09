package app.playback

import Q4.O_2
import app.ui.effects.M_2
import x.B_2
import J.q_2
import r4.m_2
import Z.k_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.releaseWhenEmpty(
    items: List<Any?>,
    closeables: List<Any?>,
    source: B_2,
) {
    // An empty items list returns at once, so neither the changes nor the closeable are touched.
    if (items.isEmpty()) return

    val changes = q_2.Y(M_2(1, source))
    changes.collect(CategoryEntry(2, null))

    // A null result skips a(); a non-null value that is not k_2 throws ClassCastException.
    val closeable = m_2.U(closeables) as k_2?
    closeable?.requestFocus()
}
