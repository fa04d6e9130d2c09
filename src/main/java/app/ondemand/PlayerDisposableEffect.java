/*
 * Sets up playback listening when the surrounding DisposableEffect starts. j builds a
 * PlaybackListener from all twenty captured values and adds it to $player. It then returns a
 * PlayerReleaser holding the player, that same listener instance, the view model, $streamUrl_3 and
 * $currentItem. The releaser gets the identical listener reference that was registered, not a new
 * one.
 */
package app.ondemand;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.SeriesDetailViewModel;

public final class PlayerDisposableEffect extends E4.l_2 implements D4.c_2 {
    /**
     * All fields are set once in the constructor and passed on unchanged, in this order, to
     * PlaybackListener; five of them also reach PlayerReleaser.
     */
    public final ExoPlayer $player;
    public final SeriesDetailViewModel $viewModel;
    public final J.U_2 $streamUrl_3;
    public final J.U_2 $currentItem;
    public final J.Z_2 $nextItem;
    public final J.U_2 $streamUrl_2;
    public final Context $context;
    public final J.U_2 $nextEpisodeToPlay;
    public final J.U_2 $currentEpisode;
    public final J.U_2 $showEpisodeList;
    public final J.U_2 $shouldPauseOnScreen;
    public final J.U_2 $showSeriesPlayer;
    public final PlayerHolder $sessionHelper;
    public final J.N0_2 $isMpegTsSeries;
    public final J.Z_2 $nextSeasonEpisodes;
    public final J.U_2 $isMpegTsPlayback;
    public final J.U_2 $isPlaying;
    public final J.U_2 $isSourceMenuVisible;
    public final J.U_2 $streamUrl_1;
    public final J.Z_2 $showSeasonPicker;

    public PlayerDisposableEffect(ExoPlayer player, SeriesDetailViewModel seriesDetailViewModel, J.U_2 streamUrl_3, J.U_2 currentItem, J.Z_2 nextItem, J.U_2 streamUrl_2, Context context, J.U_2 nextEpisodeToPlay, J.U_2 currentEpisode, J.U_2 showEpisodeList, J.U_2 shouldPauseOnScreen, J.U_2 showSeriesPlayer, PlayerHolder playerHolder, J.U_2 isMpegTsSeries, J.Z_2 nextSeasonEpisodes, J.U_2 isMpegTsPlayback, J.U_2 isPlaying, J.U_2 isSourceMenuVisible, J.U_2 streamUrl_1, J.Z_2 showSeasonPicker) {
        super(1);
        this.$player = player;
        this.$viewModel = seriesDetailViewModel;
        this.$streamUrl_3 = streamUrl_3;
        this.$currentItem = currentItem;
        this.$nextItem = nextItem;
        this.$streamUrl_2 = streamUrl_2;
        this.$context = context;
        this.$nextEpisodeToPlay = nextEpisodeToPlay;
        this.$currentEpisode = currentEpisode;
        this.$showEpisodeList = showEpisodeList;
        this.$shouldPauseOnScreen = shouldPauseOnScreen;
        this.$showSeriesPlayer = showSeriesPlayer;
        this.$sessionHelper = playerHolder;
        this.$isMpegTsSeries = isMpegTsSeries;
        this.$nextSeasonEpisodes = nextSeasonEpisodes;
        this.$isMpegTsPlayback = isMpegTsPlayback;
        this.$isPlaying = isPlaying;
        this.$isSourceMenuVisible = isSourceMenuVisible;
        this.$streamUrl_1 = streamUrl_1;
        this.$showSeasonPicker = showSeasonPicker;
    }

    @Override
    public final Object j(Object effectScope) {
        // The scope argument is only checked and cast; nothing else in j uses it.
        E4.k_2.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) effectScope);
        // Each call of j creates and adds a new listener instance, so every run of the effect adds
        // one more listener to the player.
        PlaybackListener playbackListener = new PlaybackListener(this.$player, this.$viewModel, this.$streamUrl_3, this.$currentItem, this.$nextItem, this.$streamUrl_2, this.$context, this.$nextEpisodeToPlay, this.$currentEpisode, this.$showEpisodeList, this.$shouldPauseOnScreen, this.$showSeriesPlayer, this.$sessionHelper, this.$isMpegTsSeries, this.$nextSeasonEpisodes, this.$isMpegTsPlayback, this.$isPlaying, this.$isSourceMenuVisible, this.$streamUrl_1, this.$showSeasonPicker);
        // Register the listener directly on the player's listener set
        ((ExoPlayer) this.$player).addListener(playbackListener);
        J.U_2 streamUrl = this.$streamUrl_3;
        J.U_2 currentItem = this.$currentItem;
        ExoPlayer player = this.$player;
        SeriesDetailViewModel seriesDetailViewModel = this.$viewModel;
        // Built after addListener, with the same playbackListener reference that was registered
        // above.
        return new PlayerReleaser(player, playbackListener, seriesDetailViewModel, streamUrl, currentItem);
    }
}
