/*
 * Runs task after 90 ms unless condition holds, discarding thrown exceptions.
 */
package app.ondemand

import kotlinx.coroutines.delay

private suspend fun runDelayedUiTask(
    condition: Boolean,
    task: Action,
) {
    if (condition) return
    delay(90)
    runCatching {
        task.run()
    }
}
