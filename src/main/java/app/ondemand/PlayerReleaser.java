/*
 * Runs when its disposable effect leaves composition. It reports playback progress through
 * BrowseHelpers with a final false flag, detaches the listener and releases the ExoPlayer.
 * Progress is reported first so that the call still receives a player that has not been released.
 */
package app.ondemand;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaser implements J.DisposableEffectResult {
    public final ExoPlayer player;
    public final PlaybackListener listener;
    public final app.sync.SeriesDetailViewModel store;
    public final J.U_2 pendingItem;
    public final J.U_2 pendingSelection;

    public PlayerReleaser(ExoPlayer player, PlaybackListener listener, app.sync.SeriesDetailViewModel store, J.U_2 pendingItem, J.U_2 pendingSelection) {
        this.player = player;
        this.listener = listener;
        this.store = store;
        this.pendingItem = pendingItem;
        this.pendingSelection = pendingSelection;
    }

    @Override
    public final void dispose() {
        BrowseHelpers.reportPlaybackProgress(this.player, this.store, this.pendingItem, this.pendingSelection, false);
        PlaybackListener listener = this.listener;
        ExoPlayer player = this.player;
        // The listener is removed before release so it gets no further callbacks from this player.
        player.removeListener(listener);
        player.release();
    }
}
