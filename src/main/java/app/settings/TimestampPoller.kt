/*
 * Sets currentTime to System.currentTimeMillis every 30 s, first after one full wait, until
 * cancelled.
 */
package app.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class TimestampPoller(private val currentTime: MutableState<Long>) {
    suspend fun poll() {
        delay(30_000L)
        while (true) {
            currentTime.value = System.currentTimeMillis()
            delay(30_000L)
        }
    }
}
