/*
 * Waits 5 seconds, then turns the enabled flag off and clears the pending action. It does this
 * only if the active and mode states hold before the wait and still hold after it.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import app.common.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedResetJob(
    private val activeState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>,
    private val modeState: MutableState<Any?>,
    private val pendingState: MutableState<Action?>,
) {
    suspend fun run(scope: CoroutineScope) {
        // modeState is untyped, so its Boolean cast throws if it holds null or a non-Boolean.
        if (!BrowseHelpers.getExpanded(activeState) || !(enabledState.value as Boolean) || !(modeState.value as Boolean)) return
        delay(5000)
        if (BrowseHelpers.getExpanded(activeState) && (modeState.value as Boolean)) {
            BrowseHelpers.assignFlag(enabledState, false)
            pendingState.value = null
        }
    }
}
