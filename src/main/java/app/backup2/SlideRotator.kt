/*
 * Waits 7 s, then forever advances the index into ImportProgressScreen.importTips every 7 s,
 * wrapping from the last tip back to 0.
 */
package app.backup2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun SlideRotator(carousel: MutableIntState) {
    delay(7000L)
    while (true) {
        carousel.intValue = (carousel.intValue + 1) % ImportProgressScreen.importTips.size
        delay(7000L)
    }
}
