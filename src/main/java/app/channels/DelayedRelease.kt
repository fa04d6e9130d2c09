/*
 * Runs the action 30 ms later, but only when the flag is true, and ignores any exception it
 * throws.
 */
package app.channels

import androidx.compose.runtime.MutableState
import coroutines.CoroutineLauncher
import actions.Action

suspend fun delayedRelease(state: MutableState<Boolean>, controller: Action) {
    if (!state.value) return
    CoroutineLauncher.delay(30)
    runCatching { controller.run() }
}
