/*
 * When enabled, waits 120 ms and then asks the requester for focus, ignoring any exception.
 */
package app.backup2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun DelayedResourceClose(enabled: Boolean, resource: FocusRequester) {
    when {
        !enabled -> Unit
        else -> { delay(120L); runCatching { resource.requestFocus() } }
    }
}
