@file:JvmName("MathUtils")

package app.util

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import app.sync.EpisodeSummary
import app.sync.OnDemandCard
import app.sync.SeriesDetailViewModel
import app.update.UpdateCheckTask
import kotlinx.coroutines.launch

/** Whether a flag state holds true. */
fun isTrueState(state: State<*>): Boolean = state.value == true

/**
 * Ends the playback of a series episode: records the position of the episode being played when
 * saveProgress is set, stops the player and clears the playing flag.
 */
fun finishPlayback(
    player: ExoPlayer,
    viewModel: SeriesDetailViewModel,
    seriesId: Int,
    episodeState: MutableState<*>,
    playingState: MutableState<Boolean>,
    overlayState: MutableState<*>,
    tokenState: MutableIntState,
    extraState: MutableState<*>,
    saveProgress: Boolean,
) {
    val episode = episodeState.value as? EpisodeSummary
    if (saveProgress && episode != null) {
        viewModel.trackPlayback(seriesId, episode, player.currentPosition, player.duration.coerceAtLeast(0L), true)
    }
    player.stop()
    playingState.value = false
}

/** The cards of a row without the card of the given content id. */
fun updateGroupAt(cards: List<*>, collection: Any, contentId: Int): List<*> =
    cards.filterNot { (it as? OnDemandCard)?.contentId == contentId }

/** Runs a manual update check; its progress and result go to log. */
fun onCheckForUpdates(activity: ComponentActivity, log: (String) -> Unit) {
    activity.lifecycleScope.launch {
        UpdateCheckTask(log, activity).run()
    }
}
