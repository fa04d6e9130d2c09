package helpers;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;

/** Steps of the series player under the names its files use. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Whether a remote session is active (the state holds true). */
    public static boolean hasActiveSession(MutableState sessionState) {
        return Boolean.TRUE.equals(sessionState.getValue());
    }

    /**
     * Records where the episode in episodeState stands on the player (see
     * SeriesDetailViewModel.trackPlayback); completed marks it watched. Nothing is recorded
     * without an episode, and episodeState is left as it is.
     */
    public static void prepareEpisode(ExoPlayer player, SeriesDetailViewModel session, int seriesId, MutableState episodeState, boolean completed) {
        EpisodeSummary episode = (EpisodeSummary) episodeState.getValue();
        if (episode == null) {
            return;
        }
        session.trackPlayback(seriesId, episode, player.getCurrentPosition(), Math.max(player.getDuration(), 0L), completed);
    }
}
