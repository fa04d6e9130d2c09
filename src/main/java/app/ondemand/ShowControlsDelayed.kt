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
