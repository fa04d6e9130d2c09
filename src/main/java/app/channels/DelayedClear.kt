/*
 * Clears a non-null message state back to null after 1400 ms.
 */
package app.channels

import androidx.compose.runtime.MutableState
import coroutines.CoroutineLauncher

suspend fun delayedClear(state: MutableState<String?>) {
    if (state.value == null) return
    CoroutineLauncher.delay(1400)
    state.value = null
}
