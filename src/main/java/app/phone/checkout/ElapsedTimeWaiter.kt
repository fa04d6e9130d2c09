/*
 * Ticks timeoutSink with the elapsed-realtime clock about once a second until it reaches the
 * deadline held in startTime.
 */
package app.phone.checkout

import androidx.compose.runtime.MutableLongState
import android.os.SystemClock
import kotlinx.coroutines.delay

private data class ElapsedTimeWaiter(
    val startTime: MutableLongState,
    val timeoutSink: MutableLongState
) {
    suspend fun run()
    // Records the current time once a second until the deadline has passed.
    {
        while (true) {
            val now = SystemClock.elapsedRealtime()
            val deadline = startTime.value
            if (now >= deadline) break
            timeoutSink.value = SystemClock.elapsedRealtime()
            delay(1000)
        }
        // Also runs when the loop exits at once, so the sink always ends at or past the deadline.
        timeoutSink.value = SystemClock.elapsedRealtime()
    }
}
