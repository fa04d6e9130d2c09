/*
 * After 2.5 seconds, sets counterSink to counter plus one, only if phone is non-blank, enabled is
 * false and counter was zero at the start.
 */
package app.signin.delay

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private data class DelayedCounterUpdate(
    val phone: String?,
    val counter: MutableIntState,
    val enabled: MutableState<Boolean>,
    val counterSink: MutableIntState
) {
    suspend fun run() {

        val initial = counter.value
        val enableSnapshot = enabled.value

        val delayMs = if (
            !phone.isNullOrBlank()
            && !enableSnapshot
            && initial == 0
        ) 2500L else null
        if (delayMs != null) {
            delay(delayMs)
            // Reads counter again after the delay, so changes made during the wait are included.
            counterSink.value = counter.value + 1
        }
    }
}
