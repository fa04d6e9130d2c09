/*
 * Forwards the series screen's episode-start step to BrowseHelpers.playEpisode, passing the
 * states, player, holder, episode and start position through unchanged under the name the screen's
 * lambdas call. The class only forwards and cannot be instantiated.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.EpisodeSummary;

/** The series screen's steps under the names its lambdas call. */
public final class ModernSeriesOnDemandScreenKt {
    /**
     * Private, so the class is never instantiated and its method is reached statically.
     */
    private ModernSeriesOnDemandScreenKt() {
    }

    /** Starts an episode at startMs on the series player (see BrowseHelpers.playEpisode). */
    public static boolean loadAndPlaySeriesEpisodes(Context context, MutableState errorMessage, MutableState urlState, MutableState episodeState, MutableState positionState, MutableState urlsState, MutableState seriesDetail, MutableState cardState, MutableState extraState, ExoPlayer player, PlayerHolder holder, State configState, MutableIntState queueIndex, MutableState playingState, EpisodeSummary episode, long startMs) {
        // Arguments go through in the order they arrive, so any change to playEpisode's parameter
        // order must be matched here. Its boolean result is returned as is.
        return BrowseHelpers.playEpisode(context, errorMessage, urlState, episodeState, positionState, urlsState, seriesDetail, cardState, extraState, player, holder, configState, queueIndex, playingState, episode, startMs);
    }
}
