/*
 * Feeds each event from the shared player event flow into a PlayerEventCollector built from the
 * player, the playing and position states and 5.
 */
package app.playback

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import app.remote.Selectors as PlayerEventBus

private suspend fun CoroutineScope.observePlayerState(
    player: ExoPlayer,
    playingState: MutableState<*>,
    positionState: MutableState<*>,
) {
    val events = PlayerEventBus.events
    val collector = PlayerEventCollector(player, playingState, positionState, 5)
    // Never returns normally; runs until the coroutine is cancelled.
    events.collect(collector)
}
