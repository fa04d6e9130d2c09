/*
 * When repeat is set, sends a signal request built from SignalSource(2), waits two frames, then
 * runs the finisher; otherwise it does nothing.
 */
package app.phone.checkout

import androidx.compose.runtime.withFrameNanos
import app.action.Action
import app.signal.SignalRequest
import app.signal.SignalSource

private data class LoopingCoroutine(
    val repeat: Boolean,
    val signal: SignalRequest,
    val finisher: Action
) {
    suspend fun run() {
        if (repeat) {
            signal.send(SignalSource(2))
            // Wait two frames before running the finisher.
            repeat(2) {
                withFrameNanos { }
            }
            finisher.run()
        }
    }
}
