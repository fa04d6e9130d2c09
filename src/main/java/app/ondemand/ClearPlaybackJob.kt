/*
 * Runs one of two branches depending on what BrowseHelpers.getExpanded reports for the loading
 * state. When it reports false, the job clears the selected, active and visible states and resets
 * the long-press tracker. When it reports true, it waits 16 ms, runs the callback, sets the error
 * flag, clears the pending state and adds one to the counter.
 */
package app.ondemand

import app.epg3.LongPressTracker
import app.common.Action
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class ClearPlaybackJob(
    private val session: LongPressTracker,
    private val loadingState: MutableState<Boolean>,
    private val callback: Action,
    private val errorState: MutableState<Boolean>,
    private val pendingState: MutableState<Any?>,
    private val counter: MutableIntState,
    private val selectedState: MutableState<Any?>,
    private val activeState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!BrowseHelpers.getExpanded(loadingState)) {
            selectedState.value = null
            activeState.value = null
            (visibleState.value as Job?)?.cancel(null)
            visibleState.value = null
            session.reset()
            return
        }
        delay(16)
        // runCatching swallows any exception from the callback, so the flag, pending reset and
        // counter increment still happen.
        runCatching { callback.run() }
        BrowseHelpers.assignFlag(errorState, true)
        pendingState.value = null
        BrowseHelpers.assignInt(counter.intValue + 1, counter)
    }
}
