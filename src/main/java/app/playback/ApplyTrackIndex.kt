package app.playback

import x.B_2
import y.i_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.applyTrackIndex(source: B_2, index: Int) {
    val scrollable = source.s_3
    scrollable.I(i_2(index, scrollable, 0, null))
}
