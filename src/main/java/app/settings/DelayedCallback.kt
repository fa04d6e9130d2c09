/*
 * Requests focus on onDone after a 120 ms delay, but only when both flag and enabled are false; a
 * failing focus request is ignored.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedCallback(
    private val enabled: Boolean,
    private val flag: MutableState<Boolean>,
    private val onDone: FocusRequester
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!flag.value && !enabled) {
            delay(120)
            runCatching { onDone.requestFocus() }
        }
    }

}
