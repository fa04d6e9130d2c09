/*
 * Collects the shared playback event stream into one ResumePlaybackAction built from the player
 * and its state holders. Because collect suspends, start does not return until the collection ends
 * or its coroutine is cancelled.
 */
package app.ondemand

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class PlaybackStarter(
    private val player: ExoPlayer,
    private val channelIdState: MutableState<String?>,
    private val urlState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val positionState: MutableState<Long>,
    private val retryIndexState: MutableIntState
) {
    suspend fun start() {
        // The same action instance receives every emitted event.
        PlaybackEventBus.events.collect(
            ResumePlaybackAction(
                player,
                channelIdState,
                urlState,
                statusState,
                errorState,
                positionState,
                retryIndexState,
                0x1,
            )
        )
    }
}
