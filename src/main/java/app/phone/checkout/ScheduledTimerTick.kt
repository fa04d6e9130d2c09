/*
 * Runs the fast timer when the mode reports a tablet, otherwise the slow one, two frames later and
 * only when not loading; the mode is read again after the wait.
 */
package app.phone.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.action.Action
import app.billing.DeviceInfo

private data class ScheduledTimerTick(
    val fastTimer: Action,
    val slowTimer: Action,
    val mode: State<DeviceInfo>,
    val resultState: MutableState<Any?>,
    val loadingState: MutableState<Boolean>,
) {
    suspend fun run(){
        // Cleared for tablets even when loading then ends the run.
        if (mode.value.isTablet()) {
            resultState.value = null
        }
        if (loadingState.value) {
            return
        }
        repeat(2) {
            withFrameNanos { }
        }
        (if (mode.value.isTablet()) fastTimer else slowTimer).run()
    }
}
