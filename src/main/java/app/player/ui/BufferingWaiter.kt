/*
 * Shows a flag for a fixed span once a counter is nonzero, waking every 50 ms so that an inactive
 * scope ends the wait early.
 */
package app.player.ui

import androidx.compose.runtime.MutableState

import app.channels2.CursorUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Raises the flag for two seconds, unless the counter is still zero. */
suspend fun BufferingWaiter(counterState: MutableState<Int>, visibleState: MutableState<Boolean>, scope: CoroutineScope) {
    if (CursorUtil.getInt(counterState) == 0) return
    visibleState.value = true
    val start = System.currentTimeMillis()
    while (scope.isActive && System.currentTimeMillis() - start < 2000L) {
        delay(50L)
    }
    // Runs only when the loop exits normally; a cancellation thrown by delay skips it and leaves
    // the flag raised.
    visibleState.value = false
}
