/*
 * Waits two seconds, then sets the given flag to true.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedFlagReset(
    flag: MutableState<Boolean>,
) {
    delay(2_000)
    flag.value = true
}
