/*
 * Waits 500 ms, then asks the LongPressTracker whether the hold counts as LONG_PRESS. If it does,
 * it clears tracking and stores a new seek handler for the player in pendingSeekManager. ScrubTask
 * is a suspend function object whose invoke passes its fields here, so a launcher can start it as
 * a coroutine block.
 */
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
    // checkHold gets the uptime at the end of the wait. Any other result leaves both states
    // unchanged.
    if (gestureClassifier.checkHold(SystemClock.uptimeMillis()) ==
        ConnectionType.LONG_PRESS
    ) {
        tracking.value = false
        val manager = VodPlaybackManager.seekHandler(player, 0)
        pendingSeekManager.value = manager
    }
}

/** The long press of select as the player's key handler launches it (PlaybackKeyHandler, variant 1; see runLongPressDetector2). */
class ScrubTask(
    private val tracker: LongPressTracker, private val player: ExoPlayer,
    private val tracking: MutableState<Boolean>, private val pendingSeekManager: MutableState<SeekHandler?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runLongPressDetector2(tracker, player, tracking, pendingSeekManager)
}
