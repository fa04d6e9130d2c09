/*
 * Waits half a second, then reads the item and session states again, so a selection cleared or a
 * session opened during the wait cancels the hand-off.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.live.Channel
import app.live.DvrRecording
import kotlinx.coroutines.delay

/** After a short delay, hands an item that has no session yet to [hostControlsSurfacing]. */
private suspend fun DelayedPlayerStart(
    item: MutableState<Channel?>,
    session: MutableState<DvrRecording?>,
    controlsVisible: Boolean,
    isPlaying: MutableState<Boolean>,
    player: ExoPlayer?,
    playerVolume: MutableState<Any?>,
    vlcVolume: MutableState<Any?>,
    isBuffering: MutableState<Boolean>
) {
    delay(500)
    if (item.value == null || session.value != null) return

    hostControlsSurfacing(controlsVisible, item, session, isPlaying, player, playerVolume, vlcVolume)
    // Buffering is flagged only after hostControlsSurfacing returns, and only on the path where
    // both checks passed.
    isBuffering.value = true
}
