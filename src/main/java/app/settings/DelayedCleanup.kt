/*
 * Requests focus on onDone after 120 ms only when flag is false, force is true and url is
 * non-null; otherwise it returns at once, ignoring any focus failure.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedCleanup(
    private val force: Boolean,
    private val url: String?,
    private val flag: MutableState<Boolean>,
    private val onDone: FocusRequester
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!flag.value && force && url != null) {
            delay(120)
            runCatching { onDone.requestFocus() }
        }
    }
}
