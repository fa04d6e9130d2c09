/*
 * Scrolls the details store to a row, then tries the callback registered under the key every 24 ms
 * until one run succeeds, up to four attempts. It stops early once the sheet is no longer CLOSED
 * or the cursor and limit no longer match this column and row.
 */
package app.ondemand

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.epg2.SheetState
import app.common.Action
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal class PeriodicCallbackJob(
    private val store: DetailsCallback,
    private val row: Int,
    private val column: Int,
    private val callbackMapCopy: Map<Int, Action>,
    private val key: Int,
    private val stateRef: MutableState<SheetState>,
    private val cursorRef: MutableIntState,
    private val limitRef: MutableIntState,
) {
    private val maxSteps = 4

    suspend fun run(scope: CoroutineScope) {
        var step = 0
        store.scrollTo(row)
        delay(24)
        while (true) {
            if (stateRef.value != SheetState.CLOSED ||
                cursorRef.intValue != column ||
                limitRef.intValue != row
            ) {
                break
            }
            val callback = callbackMapCopy[key]
            // A missing or throwing callback counts as a failed attempt, so the loop waits and
            // retries until step reaches maxSteps.
            if (callback != null) {
                val result = runCatching { callback.run() }
                if (result.isSuccess) break
            }
            step++
            if (step >= maxSteps) break
            delay(24)
        }
    }
}
