/*
 * Scrolls a lazy list to an item, then makes up to four attempts, 24 ms apart, to focus the
 * requester registered for a key. It gives up early once the sheet leaves CLOSED or the selected
 * key changes.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.epg2.SheetState
import kotlinx.coroutines.delay

private suspend fun retryClosedWatcher(
    dispatcherDelay: LazyListState,
    timeoutMs: Int,
    animationDurationMs: String,
    overviewUrl: MutableMap<String, FocusRequester>,
    sortOption: MutableState<SheetState>,
    voteCount: MutableState<String>
) {
        dispatcherDelay.scrollToItem(timeoutMs)
        var repeatCount = 0
        while (repeatCount < 4) {
            delay(24L)
            // Stop once the sheet is no longer closed or another key is selected
            if (sortOption.value != SheetState.CLOSED || voteCount.value != animationDurationMs) return
            val action = overviewUrl[animationDurationMs]
            if (action != null) {
                // A requestFocus that throws counts as a failed attempt and is retried rather than
                // propagated.
                val delivered = runCatching { action.requestFocus() }.isSuccess
                if (delivered) return
            }
            repeatCount++
        }
    }
