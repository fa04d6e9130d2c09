package playerview;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * The hosted player view of a multi-screen slot. Kind 11 builds the view for a context, without
 * controls, showing the player; kind 12 updates an existing view to show the player.
 */
public final class PlayerViewCallback extends Lambda implements Function1 {
    public final ExoPlayer player;
    public final int kind;

    public PlayerViewCallback(ExoPlayer player, int kind) {
        super(1);
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 11) {
            PlayerView playerView = new PlayerView((Context) arg, null);
            playerView.setUseController(false);
            playerView.setPlayer(this.player);
            return playerView;
        }
        ((PlayerView) arg).setPlayer(this.player);
        return Unit.INSTANCE;
    }
}
