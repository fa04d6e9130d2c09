package app.ondemand;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;

/**
 * Reports playback progress when the host pauses or stops while an episode plays full screen.
 */
public final class PlayerLifecycleObserver2 implements LifecycleEventObserver {
    public final androidx.compose.runtime.MutableState isFullScreen;
    public final ExoPlayer exoPlayer;
    public final SeriesDetailViewModel seriesDetailViewModel;
    public final androidx.compose.runtime.MutableState activeEpisode;
    public final androidx.compose.runtime.MutableState detailCard;

    public PlayerLifecycleObserver2(androidx.compose.runtime.MutableState isFullScreen, androidx.compose.runtime.MutableState activeEpisode, ExoPlayer exoPlayer, SeriesDetailViewModel seriesDetailViewModel, androidx.compose.runtime.MutableState detailCard) {
        this.isFullScreen = isFullScreen;
        this.exoPlayer = exoPlayer;
        this.seriesDetailViewModel = seriesDetailViewModel;
        this.activeEpisode = activeEpisode;
        this.detailCard = detailCard;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        androidx.compose.runtime.State fullScreenState = this.isFullScreen;
        E4.k_2.f("$isFullScreen$delegate", fullScreenState);
        androidx.compose.runtime.MutableState episodeState = this.activeEpisode;
        E4.k_2.f("$activeEpisode$delegate", episodeState);
        ExoPlayer player = this.exoPlayer;
        E4.k_2.f("$exoPlayer", player);
        SeriesDetailViewModel viewModel = this.seriesDetailViewModel;
        E4.k_2.f("$seriesDetailViewModel", viewModel);
        androidx.compose.runtime.MutableState detailCardState = this.detailCard;
        E4.k_2.f("$detailCard$delegate", detailCardState);
        androidx.compose.ui.text.font.FontFamily arrowTextStyle = BrowseHelpers.arrowTextStyle;
        // Nothing is reported unless full screen is on and an episode is set; a null episode skips
        // reporting.
        if (((Boolean) fullScreenState.getValue()).booleanValue() && ((EpisodeSummary) episodeState.getValue()) != null) {
            // Both ON_PAUSE and ON_STOP report, so a normal pause followed by stop reports twice.
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                BrowseHelpers.reportPlaybackProgress(player, viewModel, episodeState, detailCardState, false);
            }
        }
    }
}
