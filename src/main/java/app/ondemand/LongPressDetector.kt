/*
 * Decides whether a held key became a long press. After 500 ms it asks the tracker to classify the
 * press at the current uptime; on a long press it clears the pressing flag and stores a snapshot
 * of the player state. SeekTask wraps this as a suspend function of a CoroutineScope, ignoring the
 * scope and the completion argument.
 */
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
        // delay is cancellable, so cancelling the coroutine within 500 ms means nothing is
        // classified or stored.
        delay(500L)
        if (detector.classify(SystemClock.uptimeMillis()) == ConnectionType.LONG_PRESS) {
            pressingState.value = false
            resultState.value = capturePlayerState(player, 0)
        }
    }
}

/** The long press of select as the player's key handler launches it (PlaybackKeyHandler, variant 0; see LongPressDetector). */
class SeekTask(
    private val detector: LongPressTracker,
    private val player: ExoPlayer,
    private val pressingState: MutableState<Boolean>,
    private val resultState: MutableState<MediaPlayerExtensionParseResult?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LongPressDetector(detector, player, pressingState, resultState).invoke()
}
