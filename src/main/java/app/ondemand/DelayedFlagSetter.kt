package app.ondemand

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedFlagSetter(
    private val target: () -> Unit,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun invoke() {
        // The flag is set after 550 ms, before target runs.
        delay(550L)
        flagState.value = true
        target()
    }
}
