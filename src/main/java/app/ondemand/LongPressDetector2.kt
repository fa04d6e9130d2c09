package app.ondemand

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.epg3.ConnectionType
import app.epg3.LongPressTracker
import kotlinx.coroutines.delay

internal suspend fun runLongPressDetector2(
    gestureClassifier:  LongPressTracker,
    player:             ExoPlayer,
    tracking:           MutableState<Boolean>,
    pendingSeekManager: MutableState<SeekHandler?>
) {
    delay(500L)
    // Checked once, 500 ms after the press began; any other result leaves tracking and the pending
    // seek untouched.
    if (gestureClassifier.checkHold(SystemClock.uptimeMillis()) ==
        ConnectionType.LONG_PRESS
    ) {
        // Tracking stops before the seek handler starts at position 0.
        tracking.value = false
        val manager = VodPlaybackManager.seekHandler(player, 0)
        pendingSeekManager.value = manager
    }
}
