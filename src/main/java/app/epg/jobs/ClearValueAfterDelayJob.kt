/*
 * Resets a string state to null once 1800 milliseconds have passed.
 */
package app.epg.jobs

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearValueAfterDelay(storage: MutableState<String?>) {
    // A state that is already null returns at once, with no wait.
    if (storage.value == null) return
    delay(1800)
    storage.value = null
}
