package app.playback

import x.B_2
import y.i_2
import r4.m_2
import Z.k_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.applyTrackIndexToList(
    source: B_2,
    index: Int,
    closeables: List<Any?>,
) {
    val scrollable = source.s_3
    // The scroll is applied before the closeable at that index is looked up.
    scrollable.I(i_2(index, scrollable, 0, null))

    // A null result skips a(); a non-k_2 value throws ClassCastException.
    val closeable = m_2.V(index, closeables) as k_2?
    closeable?.requestFocus()
}
