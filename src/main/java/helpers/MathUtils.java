package helpers;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerFactory;
import app.playlist.XtreamPlaylistConfig;

import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /**
     * Starts episode at startPositionMs. The URLs to try are the episode's own source URL, then
     * the provider's series URL (configState holds the Xtream config); the first is loaded and
     * the rest wait in urlsState for tryRecover. The retry count starts again at 0.
     */
    public static void launchEpisode(ExoPlayer player, Context context, SeriesDetailViewModel session, State configState, MutableState errorMessage, MutableState episodeState, int seriesId, MutableState positionState, MutableState urlState, MutableIntState retryCount, MutableState urlsState, EpisodeSummary episode, long startPositionMs) {
        ArrayList urls = new ArrayList();
        if (episode.sourceUrl != null && !episode.sourceUrl.trim().isEmpty()) {
            urls.add(episode.sourceUrl);
        }
        Object config = configState.getValue();
        if (config instanceof XtreamPlaylistConfig) {
            XtreamPlaylistConfig xtream = (XtreamPlaylistConfig) config;
            String ext = episode.containerExtension == null || episode.containerExtension.trim().isEmpty() ? "mp4" : episode.containerExtension;
            String base = xtream.baseUrl.endsWith("/") ? xtream.baseUrl : xtream.baseUrl + "/";
            String url = base + "series/" + xtream.username + "/" + xtream.password + "/" + episode.id + "." + ext;
            if (!urls.contains(url)) {
                urls.add(url);
            }
        }
        errorMessage.setValue(null);
        episodeState.setValue(episode);
        urlsState.setValue(urls);
        retryCount.setIntValue(0);
        positionState.setValue(Long.valueOf(startPositionMs));
        if (urls.isEmpty()) {
            urlState.setValue(null);
            errorMessage.setValue("No stream URL for this episode");
            return;
        }
        play(player, urlState, (String) urls.get(0), startPositionMs);
    }

    /**
     * Stops the player and clears the episode, its URLs, the retry count and the position.
     * saveProgress first records where the episode stood (the end-of-playback path has already
     * recorded it as completed).
     */
    public static void resetPlayback(ExoPlayer player, SeriesDetailViewModel session, int seriesId, MutableState episodeState, MutableState urlsState, MutableState urlState, MutableIntState retryCount, MutableState positionState, boolean saveProgress) {
        if (saveProgress) {
            prepareEpisode(player, session, seriesId, episodeState, false);
        }
        player.stop();
        player.clearMediaItems();
        episodeState.setValue(null);
        urlsState.setValue(Collections.emptyList());
        urlState.setValue(null);
        retryCount.setIntValue(0);
        positionState.setValue(Long.valueOf(0L));
    }

    /**
     * After a player error, loads the next URL of the episode (attempt counts from 1) at
     * positionMs; urlState, when one is given, takes that URL. False when no URL is left to try.
     */
    public static boolean tryRecover(ExoPlayer player, MutableState urlState, MutableIntState retryCount, MutableState errorMessage, MutableState urlsState, int attempt, long positionMs) {
        List urls = (List) urlsState.getValue();
        if (urls == null || attempt < 1 || attempt >= urls.size()) {
            return false;
        }
        retryCount.setIntValue(attempt);
        errorMessage.setValue(null);
        play(player, urlState, (String) urls.get(attempt), positionMs);
        return true;
    }

    private static void play(ExoPlayer player, MutableState urlState, String url, long positionMs) {
        if (urlState != null) {
            urlState.setValue(url);
        }
        PlayerFactory.loadSource(player, url);
        player.prepare();
        if (positionMs > 0L) {
            player.seekTo(positionMs);
        }
        player.setPlayWhenReady(true);
    }
}
