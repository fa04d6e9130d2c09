/*
 * Builds and updates a media3 PlayerView for AndroidView, with one class serving both roles. The
 * constructor chosen by argument order fixes switching_field. The (int, CaptionStyle, ExoPlayer)
 * form makes the factory that creates a configured view from a Context. The (ExoPlayer, int,
 * CaptionStyle) form makes the updater that re-applies player, resize mode and caption size to an
 * existing view.
 */
package app.epg2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.player.CaptionStyle;
import app.player.PlayerHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewFactory2 extends Lambda implements Function1 {
    public final int $resizeMode;
    public final CaptionStyle $callbacks;
    public final ExoPlayer $player;
    // 0 creates the view, 1 updates an existing one.
    public final int switching_field;

    public PlayerViewFactory2(int i, CaptionStyle captionStyle, ExoPlayer exoPlayer) {
        super(1);
        this.switching_field = 0;
        this.$resizeMode = i;
        this.$callbacks = captionStyle;
        this.$player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                Context context = (Context) obj;
                // The view shows no built-in controller, does not auto-show one, and does not take
                // focus itself; it also drops the last frame when the player is reset.
                PlayerView playerView = new PlayerView(context, null);
                playerView.setUseController(false);
                playerView.setControllerAutoShow(false);
                playerView.setKeepContentOnPlayerReset(false);
                playerView.setShutterBackgroundColor(-16777216);
                playerView.setDescendantFocusability(393216);
                playerView.setFocusable(false);
                playerView.setFocusableInTouchMode(false);
                // Resize mode and caption size are set before the player is attached; the update
                // branch repeats them so later changes reach a view that is reused.
                playerView.setResizeMode(this.$resizeMode);
                PlayerHelpersKt.applyCaptionSize(playerView, this.$callbacks);
                playerView.setPlayer(this.$player);
                return playerView;
            default:
                // The cast expects the view that the create branch returned; any other view type
                // throws ClassCastException.
                PlayerView playerView2 = (PlayerView) obj;
                playerView2.setPlayer(this.$player);
                playerView2.setResizeMode(this.$resizeMode);
                PlayerHelpersKt.applyCaptionSize(playerView2, this.$callbacks);
                return Unit.INSTANCE;
        }
    }

    public PlayerViewFactory2(ExoPlayer exoPlayer, int i, CaptionStyle captionStyle) {
        super(1);
        this.switching_field = 1;
        this.$player = exoPlayer;
        this.$resizeMode = i;
        this.$callbacks = captionStyle;
    }
}
