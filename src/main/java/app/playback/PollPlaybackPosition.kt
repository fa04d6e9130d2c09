/*
 * While the counter is nonzero, raises isBuffering and copies the player's position and clamped
 * duration into states every 250 ms until two seconds pass or the scope ends, then lowers the
 * flag.
 */
package app.playback

import J.Z_2
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun PollPlaybackPosition(
    scope: CoroutineScope,
    player: ExoPlayer,
    counter: Z_2,
    isBuffering: MutableState<Boolean>,
    positionState: MutableState<Long>,
    bufferedState: MutableState<Long>,
) {
    // With a zero counter nothing runs, so isBuffering keeps whatever value it had.
    if (counter.intValue == 0) return
    val startTime = System.currentTimeMillis()
    var deadline = startTime
    isBuffering.value = true
    // Refresh every 250 ms, for at most two seconds.
    while (scope.isActive && System.currentTimeMillis() - deadline < 2000L) {
        val currentPosition = player.currentPosition
        positionState.value = currentPosition
        // Duration is negative while unknown, so it becomes 0 here.
        val currentBuffered = player.duration.coerceAtLeast(0L)
        bufferedState.value = currentBuffered
        delay(250L)
    }
    isBuffering.value = false
}
