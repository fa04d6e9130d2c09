/*
 * Waits 60 ms, then runs the action and ignores any exception it throws.
 */
package app.channels

import coroutines.CoroutineLauncher
import actions.Action

suspend fun delayedDispose(controller: Action) {
    CoroutineLauncher.delay(60)
    runCatching { controller.run() }
}
