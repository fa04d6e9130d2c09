/*
 * Suspend block that, when auto-play is on and not suppressed, picks an episode of the series on
 * screen and hands it to BrowseHelpers.loadSeriesEpisodes together with the player and every
 * captured UI state holder. a0 builds a fresh instance through c and runs g with the unit value,
 * and c copies each captured field into that instance with the new continuation. g returns unit
 * early on any failed precondition: a non-positive index, auto-play off, suppressed already set, a
 * missing or different current card, or no episodes. Before loading, it sets suppressed to true,
 * so a later run over the same state returns early.
 */
package app.ondemand;

import android.content.Context;
import android.support.v4.media.session.b_2;

import androidx.media3.exoplayer.ExoPlayer;

import app.live.PlaybackProgress;
import app.player.PlayerHolder;
import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class AutoAdvanceSuspend
        extends w4.i_2
        implements D4.e_2 {

    public final Context context;

    public final J.N0_2 expandedState;

    public final ExoPlayer player;

    public final PlayerHolder holder;

    public final J.U_2 autoPlay;

    public final J.U_2 currentCard;

    public final J.U_2 suppressed;

    public final J.U_2 seriesDetails;

    public final J.U_2 selectedEpisodeId;

    public final J.U_2 playbackProgress;

    public final J.U_2 nextCard;

    public final J.U_2 qualityState;

    public final J.U_2 formatState;

    public final J.U_2 videoTrackState;

    public final J.U_2 audioTrackState;

    public final J.U_2 subtitleTrackState;

    /**
     * Must equal the current card's contentId for g to act; 0 or below makes g return at once.
     */
    public final int index;

    /**
     * Start position, used only when the episode matching episodeId is found.
     */
    public final long position;

    /**
     * First-choice episode id; the selectedEpisodeId state is only consulted as the second choice.
     */
    public final int episodeId;

    public final J.Z_2 countState;

    public final J.U_2 listState;

    public AutoAdvanceSuspend(
            int index,
            long position,
            J.U_2 autoPlay,
            J.U_2 suppressed,
            J.U_2 currentCard,
            J.U_2 seriesDetails,
            int episodeId,
            J.U_2 selectedEpisodeId,
            J.U_2 playbackProgress,
            Context context,
            J.U_2 nextCard,
            J.U_2 qualityState,
            J.U_2 formatState,
            J.U_2 videoTrackState,
            J.U_2 audioTrackState,
            J.U_2 subtitleTrackState,
            ExoPlayer player,
            PlayerHolder holder,
            J.N0_2 expandedState,
            J.Z_2 countState,
            J.U_2 listState,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.index = index;
        this.position = position;
        this.autoPlay = autoPlay;
        this.suppressed = suppressed;
        this.currentCard = currentCard;
        this.seriesDetails = seriesDetails;
        this.episodeId = episodeId;
        this.selectedEpisodeId = selectedEpisodeId;
        this.playbackProgress = playbackProgress;
        this.context = context;
        this.nextCard = nextCard;
        this.qualityState = qualityState;
        this.formatState = formatState;
        this.videoTrackState = videoTrackState;
        this.audioTrackState = audioTrackState;
        this.subtitleTrackState = subtitleTrackState;
        this.player = player;
        this.holder = holder;
        this.expandedState = expandedState;
        this.countState = countState;
        this.listState = listState;
    }

    @Override
    public final Object a0(Object a, Object b) {
        return ((AutoAdvanceSuspend) c(a, (kotlin.coroutines.Continuation) b)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        return new AutoAdvanceSuspend(
                this.index,
                this.position,
                this.autoPlay,
                this.suppressed,
                this.currentCard,
                this.seriesDetails,
                this.episodeId,
                this.selectedEpisodeId,
                this.playbackProgress,
                this.context,
                this.nextCard,
                this.qualityState,
                this.formatState,
                this.videoTrackState,
                this.audioTrackState,
                this.subtitleTrackState,
                this.player,
                this.holder,
                this.expandedState,
                this.countState,
                this.listState,
                continuation
        );
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons tag = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);

        kotlin.Unit unit = q4.m_2.a;

        int idx = this.index;

        // For example, index 0 or -1 means no card to follow, so nothing is loaded.
        if (idx <= 0) {
            return unit;
        }

        androidx.compose.ui.text.font.FontFamily fontFamily = BrowseHelpers.fontFamily;

        // Auto-play must be on and suppression off; either check failing ends the run without
        // touching any state.
        if (!((Boolean) this.autoPlay.getValue()).booleanValue()) {
            return unit;
        } else if (((Boolean) this.suppressed.getValue()).booleanValue()) {
            return unit;
        } else {
            OnDemandCard card =
                    (OnDemandCard) this.currentCard.getValue();

            // A card for another item, for example contentId 42 while index is 17, is ignored so a
            // stale run cannot switch content.
            if (card == null || card.contentId != idx) {
                return unit;
            } else {
                SeriesDetailPayload details =
                        (SeriesDetailPayload) this.seriesDetails.getValue();

                List<EpisodeSummary> episodes = null;
                Map episodesBySeason;
                Collection seasons;

                // Any null in the details, the per-season map or its values leaves episodes null;
                // the r4.u_2.u substitute below lets the emptiness check run without a null test.
                if (details != null
                        && (episodesBySeason = details.episodesBySeason) != null
                        && (seasons = episodesBySeason.values()) != null) {
                    episodes = r4.o_2.G((Iterable) seasons);
                }

                if (episodes == null) {
                    episodes = r4.u_2.u;
                }

                if (episodes.isEmpty()) {
                    return unit;
                } else {
                    EpisodeSummary next = null;

                    // First pass: the first episode whose id equals episodeId.
                    for (EpisodeSummary ep : episodes) {
                        if (ep.id == this.episodeId) {
                            next = ep;
                            break;
                        }
                    }

                    EpisodeSummary fallback = null;

                    // Second pass: the first episode matching selectedEpisodeId, read afresh on
                    // each iteration; a null selection never matches, and this pass runs even when
                    // the first one succeeded.
                    for (EpisodeSummary ep : episodes) {
                        int id = ep.id;
                        Integer selected =
                                (Integer) this.selectedEpisodeId.getValue();

                        if (selected != null && id == selected.intValue()) {
                            fallback = ep;
                            break;
                        }
                    }

                    // Priority is the episodeId match, then the selected-id match, then r4.m_2.S
                    // over the list. Example: episodeId 5 absent and selected id 7 present gives
                    // episode 7.
                    EpisodeSummary chosen;
                    if (next != null) {
                        chosen = next;
                    } else if (fallback != null) {
                        chosen = fallback;
                    } else {
                        chosen = (EpisodeSummary) r4.m_2.S(episodes);
                    }

                    // Start position depends on which rule chose the episode: b_2.B(position, 0)
                    // for the episodeId match, the stored progress positionMs (0 if none) for the
                    // selected-id match, and 0 otherwise.
                    long pos = 0L;

                    if (next != null) {
                        pos = b_2.B(this.position, 0L);
                    } else if (fallback != null) {
                        PlaybackProgress progress =
                                (PlaybackProgress) this.playbackProgress.getValue();

                        if (progress != null) {
                            pos = progress.positionMs;
                        }
                    }

                    // Set before loading so that any later run of g sees suppression and returns
                    // early instead of loading again.
                    this.suppressed.setValue(Boolean.TRUE);

                    BrowseHelpers.loadSeriesEpisodes(
                            this.context,
                            this.nextCard,
                            this.qualityState,
                            this.formatState,
                            this.videoTrackState,
                            this.audioTrackState,
                            this.seriesDetails,
                            this.currentCard,
                            this.subtitleTrackState,
                            this.player,
                            this.holder,
                            this.expandedState,
                            this.countState,
                            this.listState,
                            chosen,
                            pos
                    );

                    return unit;
                }
            }
        }
    }
}
