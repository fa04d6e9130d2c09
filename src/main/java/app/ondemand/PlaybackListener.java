/*
 * Player listener that moves playback from episode to episode on a series screen. Most callbacks
 * are empty. M tracks the playing flag and an advance counter. c handles state 4 by reporting
 * progress, choosing the next episode in the season or the first of the next season, and starting
 * it. g retries the next queue entry after an error before showing a message. All three work on
 * state holders shared with the screen, so the screen sees every change they make.
 */
package app.ondemand;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import limits.Limit;
import app.player.PlayerHolder;
import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlaybackListener implements o1.O_2 {
    public final J.U_2 $autoAdvance$delegate;
    public final J.U_2 $currentEpisode$delegate;
    public final Context $context;
    public final J.U_2 $durationMs$delegate;
    public final J.Z_2 $advanceCount$delegate;
    public final J.U_2 $seriesDetail$delegate;
    public final J.U_2 $errorMessage$delegate;
    public final J.Z_2 $fallbackIndex$delegate;
    public final J.U_2 $isBuffering$delegate;
    public final J.U_2 $isPlaying$delegate;
    public final J.U_2 $playingNow$delegate;
    public final J.U_2 $moveToNextEpisode$delegate;
    public final J.U_2 $pendingAdvance$delegate;
    public final J.U_2 $playbackPosition$delegate;
    public final J.U_2 $playbackProgress$delegate;
    public final J.Z_2 $queueIndex$delegate;
    /**
     * Holds a J.N0_2 that is handed to both playEpisode and tryPlayEpisode.
     */
    public final J.N0_2 $retryPolicy;
    public final PlayerHolder $sessionHelper;
    public final ExoPlayer $this_with;
    public final SeriesDetailViewModel $vm;

    /**
     * Twenty arguments are assigned by position. Many share the type J.U_2 or J.Z_2, so a swapped
     * pair compiles without complaint.
     */
    public PlaybackListener(ExoPlayer exoPlayer, SeriesDetailViewModel seriesDetailViewModel, J.U_2 mutableState, J.U_2 mutableState2, J.Z_2 mutableIntState, J.U_2 mutableState3, Context context, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, J.U_2 mutableState8, PlayerHolder playerHolder, J.N0_2 animatedState, J.Z_2 mutableIntState2, J.U_2 mutableState9, J.U_2 mutableState10, J.U_2 mutableState11, J.U_2 mutableState12, J.Z_2 mutableIntState3) {
        this.$this_with = exoPlayer;
        this.$vm = seriesDetailViewModel;
        this.$currentEpisode$delegate = mutableState;
        this.$moveToNextEpisode$delegate = mutableState2;
        this.$fallbackIndex$delegate = mutableIntState;
        this.$seriesDetail$delegate = mutableState3;
        this.$context = context;
        this.$errorMessage$delegate = mutableState4;
        this.$playbackProgress$delegate = mutableState5;
        this.$playbackPosition$delegate = mutableState6;
        this.$durationMs$delegate = mutableState7;
        this.$isBuffering$delegate = mutableState8;
        this.$sessionHelper = playerHolder;
        this.$retryPolicy = animatedState;
        this.$queueIndex$delegate = mutableIntState2;
        this.$isPlaying$delegate = mutableState9;
        this.$playingNow$delegate = mutableState10;
        this.$autoAdvance$delegate = mutableState11;
        this.$pendingAdvance$delegate = mutableState12;
        this.$advanceCount$delegate = mutableIntState3;
    }

    @Override // o1.O_2
    public final void B(androidx.media3.common.text.CueGroup cues) {
    }

    @Override // o1.O_2
    public final void C(boolean z) {
    }

    @Override // o1.O_2
    public final void F(o1.H_2 metadata) {
    }

    @Override // o1.O_2
    public final void G(List list) {
    }

    @Override // o1.O_2
    public final void I(int i, boolean z) {
    }

    @Override // o1.O_2
    public final void J(int i, boolean z) {
    }

    @Override // o1.O_2
    public final void K(androidx.media3.common.Player player, androidx.media3.common.Player.Events events) {
    }

    @Override // o1.O_2
    public final void L(float f) {
    }

    @Override // o1.O_2
    public final void M(boolean z) {
        androidx.compose.ui.text.font.FontFamily appFontFamily = BrowseHelpers.arrowTextStyle;
        // playingNow always follows z; the rest runs only while the isPlaying state passes
        // BrowseHelpers.getExpanded.
        this.$playingNow$delegate.setValue(Boolean.valueOf(z));
        if (BrowseHelpers.getExpanded(this.$isPlaying$delegate)) {
            // A false call sets autoAdvance and clears pendingAdvance. Once autoAdvance is set,
            // nothing here resets it, so every later true call adds 1 to advanceCount.
            if (!z) {
                BrowseHelpers.assignFlag(this.$autoAdvance$delegate, true);
                this.$pendingAdvance$delegate.setValue(null);
            } else if (((Boolean) this.$autoAdvance$delegate.getValue()).booleanValue()) {
                BrowseHelpers.assignInt(this.$advanceCount$delegate.k() + 1, this.$advanceCount$delegate);
            }
        }
    }

    @Override // o1.O_2
    public final void a(androidx.media3.common.VideoSize tracks) {
    }

    @Override // o1.O_2
    public final void b(int i) {
    }

    @Override // o1.O_2
    public final void c(int i) {
        if (i == 4) {
            ExoPlayer exoPlayer = this.$this_with;
            SeriesDetailViewModel seriesDetailViewModel = this.$vm;
            J.U_2 mutableState = this.$currentEpisode$delegate;
            // Progress is reported first, while the current-episode state still holds the episode
            // that just ended; that state is cleared only at the end.
            BrowseHelpers.reportPlaybackProgress(exoPlayer, seriesDetailViewModel, mutableState, this.$moveToNextEpisode$delegate, true);
            // DensityUtils.addInt runs on fallbackIndex with 1 on every state-4 call, before the
            // next episode is looked up.
            DensityUtils.addInt(1, this.$fallbackIndex$delegate);
            EpisodeSummary episodeSummary = null;
            SeriesDetailPayload seriesDetailPayload = (SeriesDetailPayload) this.$seriesDetail$delegate.getValue();
            if (seriesDetailPayload != null) {
                EpisodeSummary episodeSummary2 = (EpisodeSummary) mutableState.getValue();
                if (episodeSummary2 != null) {
                    Iterable seasons = seriesDetailPayload.seasons;
                    // Season numbers are collected from the payload, then passed through r4.m_2.P
                    // and r4.m_2.i0. The next-season search walks the result in that order.
                    ArrayList seasonNumbers = new ArrayList(r4.o_2.F(seasons, 10));
                    for (app.sync.SeasonSummary seasonInfo : (Iterable<app.sync.SeasonSummary>) seasons) {
                        seasonNumbers.add(Integer.valueOf(seasonInfo.number));
                    }
                    Iterable sortedSeasons = r4.m_2.i0(r4.m_2.P(seasonNumbers));
                    int i2 = episodeSummary2.seasonNumber;
                    Map map = seriesDetailPayload.episodesBySeason;
                    // A season with no entry in episodesBySeason falls back to r4.u_2.u.
                    List list2 = (List) map.get(Integer.valueOf(i2));
                    if (list2 == null) {
                        list2 = r4.u_2.u;
                    }
                    // The list is ordered with Limit(22) before the search, so the position found
                    // refers to the list j0 returns.
                    List sortedEpisodes = r4.m_2.j0(list2, new Limit(22));
                    Iterator it = sortedEpisodes.iterator();
                    int i3 = 0;
                    // Linear search by episode id; i3 ends as the position of the current episode,
                    // or -1 when it is absent. For example, with ids 10, 11, 12 and current id 11,
                    // i3 is 1.
                    while (true) {
                        if (!it.hasNext()) {
                            i3 = -1;
                            break;
                        }
                        if (((EpisodeSummary) it.next()).id == episodeSummary2.id) {
                            break;
                        }
                        i3++;
                    }
                    // -1, and any position that fails the r4.n_2.x bound, take the next-season
                    // path. Otherwise the episode right after i3 is chosen, which is id 12 in the
                    // example above.
                    if (i3 < 0 || i3 >= r4.n_2.x(sortedEpisodes)) {
                        // Current episode is the last of its season: take the first episode of the next season
                        Integer num = null;
                        Iterator it2 = sortedSeasons.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            // Takes the first season number greater than the current one in
                            // iteration order; if none is found, episodeSummary stays null.
                            if (((Number) next).intValue() > i2) {
                                num = (Integer) next;
                                break;
                            }
                        }
                        if (num != null) {
                            List list3 = (List) map.get(num);
                            if (list3 == null) {
                                list3 = r4.u_2.u;
                            }
                            // The next season's episodes are ordered with Limit(23) before
                            // r4.m_2.U picks from them.
                            episodeSummary = (EpisodeSummary) r4.m_2.U(r4.m_2.j0(list3, new Limit(23)));
                        }
                    } else {
                        episodeSummary = (EpisodeSummary) sortedEpisodes.get(i3 + 1);
                    }
                }
            }
            J.U_2 isPlaying = this.$isPlaying$delegate;
            if (episodeSummary != null) {
                // Starts the chosen episode at position 0. On true the listener returns before the
                // current-episode state is cleared.
                if (BrowseHelpers.playEpisode(this.$context, this.$errorMessage$delegate, this.$playbackProgress$delegate, this.$currentEpisode$delegate, this.$playbackPosition$delegate, this.$durationMs$delegate, this.$seriesDetail$delegate, this.$moveToNextEpisode$delegate, this.$isBuffering$delegate, exoPlayer, this.$sessionHelper, this.$retryPolicy, this.$queueIndex$delegate, isPlaying, episodeSummary, 0L)) {
                    return;
                } else {
                    // When starting the next episode fails, or no next episode exists, the
                    // isPlaying state is set false and the current episode is cleared.
                    BrowseHelpers.setSelected(isPlaying, false);
                }
            } else {
                BrowseHelpers.setSelected(isPlaying, false);
            }
            mutableState.setValue(null);
        }
    }

    @Override // o1.O_2
    public final void d(int i) {
    }

    @Override // o1.O_2
    public final void f(androidx.media3.common.MediaItem mediaItem, int i) {
    }

    @Override // o1.O_2
    public final void g(v1.n_2 error) {
        E4.k_2.f("error", error);
        androidx.compose.ui.text.font.FontFamily appFontFamily = BrowseHelpers.arrowTextStyle;
        // Before reporting, it tries queue position queueIndex + 1 from the saved playback
        // position. The queue-index state is passed twice, once as state and once as the source of
        // that number. The error is shown only when tryPlayEpisode returns false.
        if (BrowseHelpers.tryPlayEpisode(this.$this_with, this.$sessionHelper, this.$retryPolicy, this.$errorMessage$delegate, this.$durationMs$delegate, this.$queueIndex$delegate, this.$isPlaying$delegate, this.$queueIndex$delegate.k() + 1, ((Number) this.$playbackPosition$delegate.getValue()).longValue())) {
            return;
        }
        String message = error.getMessage();
        if (message == null) {
            // A null error message falls back to a string resource read from the context.
            message = this.$context.getString(2131690103);
        }
        this.$errorMessage$delegate.setValue(message);
    }

    @Override // o1.O_2
    public final void h(v1.n_2 error) {
    }

    @Override // o1.O_2
    public final void i(o1.F value) {
    }

    @Override // o1.O_2
    public final void j(o1.b0_2 value) {
    }

    @Override // o1.O_2
    public final void l(o1.M_2 value) {
    }

    @Override // o1.O_2
    public final void o(boolean z) {
    }

    @Override // o1.O_2
    public final void r(int i, int i2) {
    }

    @Override // o1.O_2
    public final void s(int i) {
    }

    @Override // o1.O_2
    public final void t(o1.d0_2 value) {
    }

    @Override // o1.O_2
    public final void w(int i, androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition) {
    }

    @Override // o1.O_2
    public final void x(o1.L_2 value) {
    }

    @Override // o1.O_2
    public final void y(boolean z) {
    }

    @Override // o1.O_2
    public final void z() {
    }
}
