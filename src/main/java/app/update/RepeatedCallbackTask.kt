/*
 * When enabled, it switches input to keyboard mode, lets two frames pass, then calls requestFocus
 * on the callback. When disabled, it returns at once.
 */
package app.update

import J.q_2

import Z.k_2

import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

import kotlin.coroutines.coroutineContext

class RepeatedCallbackTask(
    private val enabled: Boolean,
    private val controller: InputModeManager,
    private val callback: k_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The privacy and update screen runs it as an effect block; the continuation it passes is not
    // used.
    constructor(enabled: Boolean, controller: InputModeManager, callback: k_2, continuation: kotlin.coroutines.Continuation<*>?) :
        this(enabled, controller, callback)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    suspend fun run() {
        if (!enabled) return
        controller.requestInputMode(InputMode.Keyboard)
        // Focus is requested only after two empty withFrameNanos calls. Calling it earlier would
        // act before those frames have passed after the mode change.
        repeat(2) {
            q_2.I(coroutineContext).withFrameNanos { }
        }
        callback.requestFocus()
    }
}
