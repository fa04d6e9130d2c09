package app.settings

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

internal class DelayedCleanup2(
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val scrollIndex: Int?,
    private val focusRequester: Z.k_2,
) {
    suspend fun invoke() {
        // Gives the layout time to settle before scrolling and requesting focus.
        delay(80)
        scrollIndex?.let { listState.scrollToItem(it) }
        // Waits one frame after the scroll before pausing again.
        withFrameNanos { }
        delay(80)
        // A failing focus request is ignored.
        runCatching { focusRequester.requestFocus() }
    }
}
