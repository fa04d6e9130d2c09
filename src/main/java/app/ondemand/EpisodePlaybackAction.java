/*
 * Turns a chosen episode into a resume position and starts it. j casts its argument to
 * EpisodeSummary and looks up that episode's PlaybackProgress by episode.id in the Map held by
 * $errorMessageOnScreen. From that entry it derives a start offset in milliseconds. It then passes
 * the fourteen captured values, the episode and the offset to
 * ModernSeriesOnDemandScreenKt.loadAndPlaySeriesEpisodes. Every field is final and set once in the
 * constructor, and the class keeps nothing of its own between calls.
 */
package app.ondemand;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.live.PlaybackProgress;
import app.sync.EpisodeSummary;

import java.util.Map;

public final class EpisodePlaybackAction extends E4.l_2 implements D4.c_2 {
    /**
     * Selects the branch in j; case 0 and every other value run the same steps, so any classId
     * gives the same result.
     */
    public final int $r8$classId;
    /**
     * Its value must be a Map from episode id to PlaybackProgress; an id with no entry makes the
     * episode start from 0.
     */
    public final J.U_2 $errorMessageOnScreen;
    public final Context $context;
    public final J.U_2 $seasonState;
    public final J.U_2 $seasonsState;
    public final J.U_2 $selectedSeasonState;
    public final J.U_2 $episodesState;
    public final J.U_2 $isLoadingFlag;
    public final J.U_2 $errorMessage;
    public final J.U_2 $currentEpisode;
    public final J.U_2 $episodeSource;
    public final ExoPlayer $player;
    public final PlayerHolder $sessionHelper;
    public final J.N0_2 $animState;
    public final J.Z_2 $startIndex;
    public final J.U_2 $startIndexOnScreen;

    /**
     * Parameters are assigned one-to-one to fields, except that playerHolder is stored in
     * $sessionHelper.
     */
    public EpisodePlaybackAction(J.U_2 errorMessageOnScreen, Context context, J.U_2 seasonState, J.U_2 seasonsState, J.U_2 selectedSeasonState, J.U_2 episodesState, J.U_2 isLoadingFlag, J.U_2 errorMessage, J.U_2 currentEpisode, J.U_2 episodeSource, ExoPlayer player, PlayerHolder playerHolder, J.U_2 animState, J.Z_2 startIndex, J.U_2 startIndexOnScreen, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.$errorMessageOnScreen = errorMessageOnScreen;
        this.$context = context;
        this.$seasonState = seasonState;
        this.$seasonsState = seasonsState;
        this.$selectedSeasonState = selectedSeasonState;
        this.$episodesState = episodesState;
        this.$isLoadingFlag = isLoadingFlag;
        this.$errorMessage = errorMessage;
        this.$currentEpisode = currentEpisode;
        this.$episodeSource = episodeSource;
        this.$player = player;
        this.$sessionHelper = playerHolder;
        this.$animState = animState;
        this.$startIndex = startIndex;
        this.$startIndexOnScreen = startIndexOnScreen;
    }

    @Override
    public final Object j(Object episodeArg) {
        switch (this.$r8$classId) {
            case 0: {
                EpisodeSummary episode = (EpisodeSummary) episodeArg;
                E4.k_2.f("episode", episode);
                // A value that is not a Map fails here with ClassCastException; a missing key
                // yields null, which falls through to the 0 case below.
                PlaybackProgress progress = (PlaybackProgress) ((Map) this.$errorMessageOnScreen.getValue()).get(episode.id);
                // Resume from the saved position unless the episode was finished
                long resumePositionMs;
                if (progress != null) {
                    boolean completed = progress.isCompleted;
                    Long positivePosition = null;
                    // A completed entry is discarded, so a finished episode restarts from 0
                    // however large positionMs is, e.g. isCompleted true with positionMs 1500000
                    // gives 0.
                    if (completed) {
                        progress = null;
                    }
                    if (progress != null) {
                        long position = progress.positionMs;
                        Long boxedPosition = position;
                        // Only a strictly positive position is kept: positionMs 90000 resumes at
                        // 90000, while 0 or a negative value starts at 0.
                        if (position > 0L) {
                            positivePosition = boxedPosition;
                        }
                        if (positivePosition != null) {
                            resumePositionMs = positivePosition;
                        } else {
                            resumePositionMs = 0L;
                        }
                    } else {
                        resumePositionMs = 0L;
                    }
                } else {
                    resumePositionMs = 0L;
                }
                // The offset is computed before this call and passed last, after the episode; the
                // fourteen captured values go in constructor order, so reordering fields or
                // parameters changes what loadAndPlaySeriesEpisodes receives.
                ModernSeriesOnDemandScreenKt.loadAndPlaySeriesEpisodes(this.$context, this.$seasonState, this.$seasonsState, this.$selectedSeasonState, this.$episodesState, this.$isLoadingFlag, this.$errorMessage, this.$currentEpisode, this.$episodeSource, this.$player, this.$sessionHelper, this.$animState, this.$startIndex, this.$startIndexOnScreen, episode, resumePositionMs);
                return q4.m_2.a;
            }
            default: {
                // Same lookup and resume rule as case 0; a change to one branch has to be copied
                // to the other for every classId to behave alike.
                EpisodeSummary episode = (EpisodeSummary) episodeArg;
                E4.k_2.f("episode", episode);
                PlaybackProgress progress = (PlaybackProgress) ((Map) this.$errorMessageOnScreen.getValue()).get(episode.id);
                // Resume from the saved position unless the episode was finished
                long resumePositionMs;
                if (progress != null) {
                    boolean completed = progress.isCompleted;
                    Long positivePosition = null;
                    if (completed) {
                        progress = null;
                    }
                    if (progress != null) {
                        long position = progress.positionMs;
                        Long boxedPosition = position;
                        if (position > 0L) {
                            positivePosition = boxedPosition;
                        }
                        if (positivePosition != null) {
                            resumePositionMs = positivePosition;
                        } else {
                            resumePositionMs = 0L;
                        }
                    } else {
                        resumePositionMs = 0L;
                    }
                } else {
                    resumePositionMs = 0L;
                }
                ModernSeriesOnDemandScreenKt.loadAndPlaySeriesEpisodes(this.$context, this.$seasonState, this.$seasonsState, this.$selectedSeasonState, this.$episodesState, this.$isLoadingFlag, this.$errorMessage, this.$currentEpisode, this.$episodeSource, this.$player, this.$sessionHelper, this.$animState, this.$startIndex, this.$startIndexOnScreen, episode, resumePositionMs);
                return q4.m_2.a;
            }
        }
    }
}
