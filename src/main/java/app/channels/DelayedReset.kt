/*
 * Resets a non-null string state to null after 1200 ms.
 */
package app.channels

import androidx.compose.runtime.MutableState
import coroutines.CoroutineLauncher

suspend fun delayedReset(state: MutableState<String?>) {
    if (state.value == null) return
    CoroutineLauncher.delay(1200)
    state.value = null
}
