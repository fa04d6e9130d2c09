/*
 * Finds the card whose contentId equals index and makes it the current result. It searches the
 * loaded rows first and falls back to the database on the IO dispatcher. If playback or an episode
 * is active, that is torn down first. loadingState acts as a gate: it must be false to start, and
 * it is set to true at the end.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.sync.EpisodeSummary
import app.sync.OnDemandCard
import app.sync.SeriesDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChannelSwitcher(
    private val index: Int,
    private val items: List<CardRow>,
    private val player: ExoPlayer,
    private val loadingState: MutableState<Boolean>,
    private val context: Context,
    private val busyState: MutableState<Boolean>,
    private val currentState: MutableState<EpisodeSummary?>,
    private val controller: SeriesDetailViewModel,
    private val infoState: MutableState<OnDemandCard?>,
    private val intState: MutableIntState,
    private val selectedState: MutableState<List<EpisodeSummary>>,
    private val counter: MutableIntState,
    private val positionState: MutableState<Long>,
    private val resultState: MutableState<OnDemandCard?>,
) {
    suspend fun invoke() {
        // A non-positive index, or a load already in progress, makes this a no-op.
        if (index > 0 && !loadingState.value) {
            // Look in the loaded rows first, then fall back to the database
            val card = items.asSequence().flatMap { it.cards }.firstOrNull { it.contentId == index }
                ?: withContext(Dispatchers.IO) { SeriesItemLoader(context, index).invoke() }
            if (card != null) {
                // Teardown runs only when something is busy or an episode is current. It then
                // resets the episode list, counter and position to their starting values.
                if (busyState.value || currentState.value != null) {
                    stopPlayback(player, controller, currentState, infoState, false)
                    intState.intValue = 1
                    busyState.value = false
                    currentState.value = null
                    selectedState.value = emptyList()
                    counter.intValue = 0
                    positionState.value = 0L
                    // After stopPlayback, the player is also paused, stopped and emptied so no old
                    // media item remains queued.
                    player.playWhenReady = false
                    player.stop()
                    player.clearMediaItems()
                }
                resultState.value = card
                infoState.value = card
                // Raised last, after both card states are set. It blocks further switches until
                // other code lowers it.
                loadingState.value = true
            }
        }
    }
}
