/*
 * Tears down a player when the Compose effect that owns it is disposed. It saves the position of
 * the card held in the shared state through BrowseHelpers.savePlaybackPosition with false,
 * detaches the listener and releases the player.
 */
package app.ondemand;

import androidx.media3.exoplayer.ExoPlayer;

import app.sync.GuideViewModel;
import app.sync.OnDemandCard;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class PlaybackDisposer implements DisposableEffectResult {
    public final ExoPlayer player;
    public final GuideViewModel listener;
    public final PlayerListener list;
    public final MutableState flag;

    public PlaybackDisposer(ExoPlayer exoPlayer, GuideViewModel guideViewModel, PlayerListener playerListener, MutableState mutableState) {
        this.player = exoPlayer;
        this.listener = guideViewModel;
        this.list = playerListener;
        this.flag = mutableState;
    }

    @Override
    public final void dispose() {
        // Runs first, so the save sees the player before the listener is removed and the player is
        // released.
        BrowseHelpers.savePlaybackPosition((OnDemandCard) this.flag.getValue(), this.player, this.listener, false);
        ((ExoPlayer) this.player).removeListener(this.list);
        ((ExoPlayer) this.player).release();
    }
}
