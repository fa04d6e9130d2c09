package app.ondemand

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Shows the controls after 550 ms, then schedules them to hide again. */
private suspend fun runShowControlsDelayed(
    scheduleHide: () -> Unit,
    visible: MutableState<Boolean>
) {
    // Cancelling during the wait leaves visibility unchanged and schedules no hide.
    delay(550L)
    visible.value = true
    scheduleHide()
}

/** The hold of a select key as the key handler of the player's overlay launches it (DpadKeyHandler; the steps of runShowControlsDelayed, see DelayedReset). */
class BackTask(scheduleHide: () -> Any?, visible: MutableState<Boolean>, completion: kotlin.coroutines.Continuation<*>?) :
    DelayedReset(scheduleHide, visible, completion)
