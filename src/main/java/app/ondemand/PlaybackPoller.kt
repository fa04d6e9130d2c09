/*
 * When enabled, waits 16 ms, requests focus, turns polling on, clears jobFlow and bumps
 * counterFlow. When disabled, it clears both states, cancels and drops the stored job, and resets
 * the controller.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PlaybackPoller(
    private val controller: MediaController,
    private val enabledFlow: MutableState<Boolean>,
    private val task: FocusRequester,
    private val pollingFlag: MutableState<Boolean?>,
    private val jobFlow: MutableState<Any?>,
    private val counterFlow: androidx.compose.runtime.MutableIntState,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val jobState: MutableState<Job?>
) {
    suspend operator fun invoke() {
        if (!EpgUtils.readFlag2(enabledFlow)) {
            primaryState.value = null
            secondaryState.value = null
            jobState.value?.cancel()
            jobState.value = null
            controller.reset()
            return
        }
        delay(16L)
        // A failed focus request is swallowed so the state updates below still run.
        runCatching {
            task.requestFocus()
        }
        pollingFlag.value = true
        jobFlow.value = null
        // Incremented on every enabled call, so observers always see a changed value.
        counterFlow.intValue = counterFlow.intValue + 1
    }
}
