package app.playback

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each player event, publishes whether the player plays and where it stands. kind is the
 * event kind the collector was registered for.
 */
class PlayerEventCollector(
    private val player: ExoPlayer,
    private val playingState: MutableState<*>,
    private val positionState: MutableState<*>,
    private val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (playingState as MutableState<Any?>).value = player.isPlaying
        (positionState as MutableState<Any?>).value = player.currentPosition.coerceAtLeast(0L)
    }
}
