/*
 * Waits 500 ms and then checks the tracker at the current uptime. On LONG_PRESS it sets seek and
 * passes checked to onToggle unchanged; otherwise it returns.
 */
package app.epg.jobs

import android.os.SystemClock
import app.epg3.ConnectionType
import app.epg3.LongPressTracker
import app.state.MutableState
import kotlinx.coroutines.delay

suspend fun toggleEpgLongPress(
        checkFavorites: LongPressTracker,
        onToggle: (Boolean) -> Unit,
        checked: Boolean,
        seek: MutableState<Boolean>
) {
    delay(500L)
    when (checkFavorites.pressTypeAt(SystemClock.uptimeMillis())) {
        ConnectionType.LONG_PRESS -> {
            seek.value = true
            onToggle.invoke(checked)
        }
        else -> return
    }
}
