/*
 * Lifecycle observer for full-screen playback: on ON_PAUSE or ON_STOP, while the full-screen flag
 * is true and an active episode is set, it calls BrowseHelpers.reportPlaybackProgress with the
 * player, the view model, the episode and detail-card states and false. Any other event, or either
 * condition failing, does nothing.
 */
package app.ondemand;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;

public final class PlayerLifecycleObserver2 implements LifecycleEventObserver {
    public final J.U_2 isFullScreen;
    public final ExoPlayer exoPlayer;
    public final SeriesDetailViewModel seriesDetailViewModel;
    public final J.U_2 activeEpisode;
    public final J.U_2 detailCard;

    /**
     * Parameter order differs from field order: the episode state comes second and the player
     * third.
     */
    public PlayerLifecycleObserver2(J.U_2 isFullScreen, J.U_2 activeEpisode, ExoPlayer exoPlayer, SeriesDetailViewModel seriesDetailViewModel, J.U_2 detailCard) {
        this.isFullScreen = isFullScreen;
        this.exoPlayer = exoPlayer;
        this.seriesDetailViewModel = seriesDetailViewModel;
        this.activeEpisode = activeEpisode;
        this.detailCard = detailCard;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        J.N0_2 fullScreenState = this.isFullScreen;
        E4.k_2.f("$isFullScreen$delegate", fullScreenState);
        J.U_2 episodeState = this.activeEpisode;
        E4.k_2.f("$activeEpisode$delegate", episodeState);
        ExoPlayer player = this.exoPlayer;
        E4.k_2.f("$exoPlayer", player);
        SeriesDetailViewModel viewModel = this.seriesDetailViewModel;
        E4.k_2.f("$seriesDetailViewModel", viewModel);
        J.U_2 detailCardState = this.detailCard;
        E4.k_2.f("$detailCard$delegate", detailCardState);
        androidx.compose.ui.text.font.FontFamily arrowTextStyle = BrowseHelpers.arrowTextStyle;
        // Both states are read when the event arrives, so leaving full screen or clearing the
        // episode before a pause means no report. A pause followed by a stop reports once for each
        // event while the conditions hold.
        if (((Boolean) fullScreenState.getValue()).booleanValue() && ((EpisodeSummary) episodeState.getValue()) != null) {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                BrowseHelpers.reportPlaybackProgress(player, viewModel, episodeState, detailCardState, false);
            }
        }
    }
}
