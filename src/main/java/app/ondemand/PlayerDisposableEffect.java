package app.ondemand;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.SeriesDetailViewModel;

/**
 * DisposableEffect body that attaches a new PlaybackListener to the player and returns a
 * PlayerReleaser holding that same listener.
 */
public final class PlayerDisposableEffect extends E4.l_2 implements D4.c_2 {
    public final ExoPlayer $player;
    public final SeriesDetailViewModel $viewModel;
    public final androidx.compose.runtime.MutableState $streamUrl_3;
    public final androidx.compose.runtime.MutableState $currentItem;
    public final androidx.compose.runtime.MutableIntState $nextItem;
    public final androidx.compose.runtime.MutableState $streamUrl_2;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $nextEpisodeToPlay;
    public final androidx.compose.runtime.MutableState $currentEpisode;
    public final androidx.compose.runtime.MutableState $showEpisodeList;
    public final androidx.compose.runtime.MutableState $shouldPauseOnScreen;
    public final androidx.compose.runtime.MutableState $showSeriesPlayer;
    public final PlayerHolder $sessionHelper;
    public final androidx.compose.runtime.State $isMpegTsSeries;
    public final androidx.compose.runtime.MutableIntState $nextSeasonEpisodes;
    public final androidx.compose.runtime.MutableState $isMpegTsPlayback;
    public final androidx.compose.runtime.MutableState $isPlaying;
    public final androidx.compose.runtime.MutableState $isSourceMenuVisible;
    public final androidx.compose.runtime.MutableState $streamUrl_1;
    public final androidx.compose.runtime.MutableIntState $showSeasonPicker;

    public PlayerDisposableEffect(ExoPlayer player, SeriesDetailViewModel seriesDetailViewModel, androidx.compose.runtime.MutableState streamUrl_3, androidx.compose.runtime.MutableState currentItem, androidx.compose.runtime.MutableIntState nextItem, androidx.compose.runtime.MutableState streamUrl_2, Context context, androidx.compose.runtime.MutableState nextEpisodeToPlay, androidx.compose.runtime.MutableState currentEpisode, androidx.compose.runtime.MutableState showEpisodeList, androidx.compose.runtime.MutableState shouldPauseOnScreen, androidx.compose.runtime.MutableState showSeriesPlayer, PlayerHolder playerHolder, androidx.compose.runtime.MutableState isMpegTsSeries, androidx.compose.runtime.MutableIntState nextSeasonEpisodes, androidx.compose.runtime.MutableState isMpegTsPlayback, androidx.compose.runtime.MutableState isPlaying, androidx.compose.runtime.MutableState isSourceMenuVisible, androidx.compose.runtime.MutableState streamUrl_1, androidx.compose.runtime.MutableIntState showSeasonPicker) {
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
        E4.k_2.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) effectScope);
        // A new listener is created each time the effect runs, and it holds every state holder it
        // may read or update.
        PlaybackListener playbackListener = new PlaybackListener(this.$player, this.$viewModel, this.$streamUrl_3, this.$currentItem, this.$nextItem, this.$streamUrl_2, this.$context, this.$nextEpisodeToPlay, this.$currentEpisode, this.$showEpisodeList, this.$shouldPauseOnScreen, this.$showSeriesPlayer, this.$sessionHelper, this.$isMpegTsSeries, this.$nextSeasonEpisodes, this.$isMpegTsPlayback, this.$isPlaying, this.$isSourceMenuVisible, this.$streamUrl_1, this.$showSeasonPicker);
        // Register the listener directly on the player's listener set
        ((ExoPlayer) this.$player).addListener(playbackListener);
        androidx.compose.runtime.MutableState streamUrl = this.$streamUrl_3;
        androidx.compose.runtime.MutableState currentItem = this.$currentItem;
        ExoPlayer player = this.$player;
        SeriesDetailViewModel seriesDetailViewModel = this.$viewModel;
        // The PlayerReleaser receives the exact listener instance that was added, along with the
        // player, view model and two state holders.
        return new PlayerReleaser(player, playbackListener, seriesDetailViewModel, streamUrl, currentItem);
    }
}
