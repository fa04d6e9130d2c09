/*
 * After a 500 ms delay, checks the tracker at the current uptime. Only for LONG_PRESS does it set
 * longPressDetected and invoke onLongPressRetry; other press types do nothing.
 */
package app.epg.jobs

import android.os.SystemClock
import app.epg3.ConnectionType
import app.epg3.LongPressTracker
import app.state.MutableState
import kotlinx.coroutines.delay

suspend fun retryEpgLongPress(
    trackerRetry: LongPressTracker,
    onLongPressRetry: () -> Unit,
    longPressDetected: MutableState<Boolean>
) {
    delay(500L)
    when (trackerRetry.pressTypeAt(SystemClock.uptimeMillis())) {
        ConnectionType.LONG_PRESS -> {
            longPressDetected.value = true
            onLongPressRetry()
        }
        else -> {}
    }
}
