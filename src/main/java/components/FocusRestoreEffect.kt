package components

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Clears the current focus, then moves it to the requester. The continuation argument is not used. */
class FocusRestoreEffect(
    private val focusManager: FocusManager,
    private val requester: FocusRequester,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocus(true)
        requester.requestFocus()
    }
}
