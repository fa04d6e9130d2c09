package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Undoes a player effect: the listener that the effect added is removed and the player released.
 */
public final class PlayerReleaseEffect implements DisposableEffectResult {
    public final int kind;
    public final Object player;
    public final Object listener;

    public PlayerReleaseEffect(Object player, int kind, Object listener) {
        this.kind = kind;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        ExoPlayer exoPlayer = (ExoPlayer) this.player;
        exoPlayer.removeListener((Player.Listener) this.listener);
        exoPlayer.release();
    }
}
