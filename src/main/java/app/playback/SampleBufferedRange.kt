/*
 * Once a second until cancelled, reports clamped position, duration and playing state while the
 * seeking flag is set and a summary exists; otherwise clears the reporter.
 */
package app.playback

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import data.MediaSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import media.PlaybackProgressReporter
import screen.PlayerHelpers

internal suspend fun CoroutineScope.sampleBufferedRange(
    player: ExoPlayer,
    isSeeking: MutableState<*>,
    playerState: MutableState<MediaSummary?>,
) {
    while (isActive) {
        if (PlayerHelpers.readFlag(isSeeking) && playerState.value != null) {
            val current = player.currentPosition.coerceAtLeast(0L)
            val duration = player.duration.coerceAtLeast(0L)
            // A zero or unknown duration sends nothing and leaves the last report in place.
            if (duration > 0) {
                PlaybackProgressReporter.report(current, duration, player.isPlaying)
            }
        } else {
            PlaybackProgressReporter.clear()
        }
        delay(1000L)
    }
}
