/*
 * Animates the Manager's scroll to the index held in the counter, but only while the sheet state
 * is MODES or BOTH. Any other state returns without scrolling.
 */
package app.ondemand

import app.channels2.MatchComposables
import app.epg2.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ModeRefreshJob(
    private val store: Manager,
    private val cache: Any,
    private val modeState: MutableState<SheetState>,
    private val counter: MutableIntState,
) {
    suspend fun run(scope: CoroutineScope) {
        if (modeState.value != SheetState.MODES && modeState.value != SheetState.BOTH) return
        // The counter is read once, so changes during the animation do not retarget it.
        val index = counter.intValue
        app.channels2.animateScrollToIndex(index, cache, store)
    }
}
