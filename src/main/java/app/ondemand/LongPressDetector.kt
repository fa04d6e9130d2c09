package app.ondemand

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.epg3.ConnectionType
import app.epg3.LongPressTracker
import kotlinx.coroutines.delay

internal class LongPressDetector(
    private val detector: LongPressTracker,
    private val player: ExoPlayer,
    private val pressingState: MutableState<Boolean>,
    private val resultState: MutableState<MediaPlayerExtensionParseResult?>,
) {
    suspend fun invoke() {
        // Waits 500 ms, then classifies against the current uptime. Only a long press clears the
        // pressing flag and captures player state with 0.
        delay(500L)
        if (detector.classify(SystemClock.uptimeMillis()) == ConnectionType.LONG_PRESS) {
            pressingState.value = false
            resultState.value = capturePlayerState(player, 0)
        }
    }
}
