/*
 * Waits 500 ms, then asks the tracker how the press at the current uptime counts. Only a
 * LONG_PRESS sets the flag and runs the callback; anything else ends silently.
 */
package app.epg.jobs

import android.os.SystemClock
import app.epg3.ConnectionType
import app.epg3.LongPressTracker
import app.state.MutableState
import kotlinx.coroutines.delay

suspend fun awaitEpgLongPress(
    trackerHold: LongPressTracker,
    onLongPressCallback: () -> Unit,
    longPressSeparator: MutableState<Boolean>
) {
    delay(500L)
    when (trackerHold.pressTypeAt(SystemClock.uptimeMillis())) {
        ConnectionType.LONG_PRESS -> {
            longPressSeparator.value = true
            onLongPressCallback()
        }
        else -> return
    }
}
