package screen

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.sync.EpisodeSummary
import app.sync.SeriesDetailViewModel
import helpers.MathUtils

/** The series player's steps (see helpers.MathUtils) under the names the playback files use. */
object PlayerHelpers {
    /** Whether a flag state holds true. */
    @JvmStatic
    fun readFlag(state: MutableState<*>): Boolean = state.value == true

    /** Plays episode from startPositionMs (see MathUtils.launchEpisode). */
    @JvmStatic
    fun preparePlayback(
        player: ExoPlayer,
        context: Context,
        session: SeriesDetailViewModel,
        configState: State<*>,
        errorMessage: MutableState<*>,
        episodeState: MutableState<*>,
        seriesId: Int,
        positionState: MutableState<*>,
        urlState: MutableState<*>,
        retryCount: MutableIntState,
        urlsState: MutableState<*>,
        episode: EpisodeSummary,
        startPositionMs: Long,
    ) = MathUtils.launchEpisode(
        player, context, session, configState, errorMessage, episodeState, seriesId, positionState,
        urlState, retryCount, urlsState, episode, startPositionMs,
    )
}
