/*
 * Sends automatic progress reports (userTriggered false) for the loaded episode through
 * reportPlaybackProgress until playback stops or the episode is cleared.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.sync.EpisodeSummary
import app.sync.SeriesDetailViewModel
import kotlinx.coroutines.delay

internal suspend fun runPeriodicRefresher(
    isActive:               MutableState<Boolean>,
    episode:                MutableState<EpisodeSummary?>,
    player:                 ExoPlayer,
    detailViewModel:        SeriesDetailViewModel?,
    activeContinueWatchingEpisode: MutableState<EpisodeSummary?>
) {
    // Reports progress every 10 seconds while active and an episode is loaded.
    while (isActive.value && episode.value != null) {
        // The first report comes 10 s after the start, not at once.
        delay(10_000L)
        // Rechecked after the delay, so no report goes out if either condition changed while
        // waiting.
        if (isActive.value && episode.value != null) {
            reportPlaybackProgress(
                player, detailViewModel, episode,
                activeContinueWatchingEpisode, userTriggered = false
            )
        }
    }
}
