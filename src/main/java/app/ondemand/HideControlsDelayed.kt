package app.ondemand

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Shows the controls after 550 ms, then schedules them to hide again. */
private suspend fun runHideControlsDelayed(
    scheduleHide: () -> Unit,
    visible: MutableState<Boolean>
) {
    // Cancelling during the wait leaves visibility unchanged and schedules no hide.
    delay(550L)
    visible.value = true
    scheduleHide()
}

/** The controls shown after 550 ms as the player's key handler launches it (KeyEventHandler2; the steps of runHideControlsDelayed, see DelayedReset). */
class HideControlsDelayed(scheduleHide: () -> Any?, visible: MutableState<Boolean>, completion: kotlin.coroutines.Continuation<*>?) :
    DelayedReset(scheduleHide, visible, completion)
