package components

import androidx.compose.ui.focus.FocusRequester
import app.ondemand.LaunchedStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Moves focus to the requester when the effect starts, once the dialog window that holds it has
 * been composed. The continuation argument is not used.
 */
class FocusEffect(
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        delay(120L)
        runCatching { requester.requestFocus() }
    }
}
