/*
 * When enabled, waits 80 ms and then calls requestFocus on action, ignoring any exception it
 * throws.
 */
package app.backup.drive

import Z.k_2
import kotlinx.coroutines.delay

class DelayedTaskCopy(
    private val enabled: Boolean,
    private val action: k_2
) {
    suspend fun invoke() {
        if (!enabled) return
        delay(80L)
        runCatching { action.requestFocus() }
    }
}
