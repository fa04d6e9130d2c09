/*
 * Waits for two Compose frames to pass, then runs the finisher action once.
 */
package app.phone.checkout

import androidx.compose.runtime.withFrameNanos
import app.action.Action

private data class CountdownLoop(
    val finisher: Action
) {
    suspend fun run() {

        repeat(2) {
            withFrameNanos { }
        }
        finisher.run()
    }
}
