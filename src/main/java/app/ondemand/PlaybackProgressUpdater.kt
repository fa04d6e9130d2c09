/*
 * While isActive holds, copies the player's position and duration into the states every 250 ms and
 * pushes them, with the playing flag, to RemoteUiState.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.remote.RemoteUiState
import kotlinx.coroutines.delay

internal suspend fun runPlaybackProgressUpdater(
    player:           ExoPlayer,
    isActive:         MutableState<Boolean>,
    currentPositionMs: MutableState<Long>,
    durationMs:       MutableState<Long>
) {
    while (isActive.value) {
        currentPositionMs.value = player.currentPosition.coerceAtLeast(0L)
        val dur = player.duration
        // An unknown ExoPlayer duration (C.TIME_UNSET, which is negative) is stored as 0.
        durationMs.value = if (dur > 0L) dur else 0L
        RemoteUiState.setSyncState(
            currentPositionMs.value,
            durationMs.value,
            player.isPlaying
        )
        delay(250L)
    }
}
