/*
 * Acts as the factory, update or dispose callback for a PlayerView bound to one ExoPlayer,
 * selected by the variant fixed at construction. Factory variants 0, 3, 6, 8, 11, 13 and 15 build
 * a PlayerView from a Context. Each turns the built-in controller off, sets a resize mode, applies
 * the saved caption size and then attaches the player. Update variants 1, 4, 7, 9, 12, 14, 16 and
 * any unlisted value reattach the player and reapply the caption size, while 2 does this through a
 * FrameLayout's first child. Variants 5 and 10 return a PlayerStopAction for a DisposableEffect.
 */
package app.player.ui;

import androidx.compose.runtime.DisposableEffectScope;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.home.PlayerStopAction;
import app.player.PlayerHelpersKt;

// The variant selects which player view callback this instance runs
public final class PlayerViewBuilder extends E4.l_2 implements D4.c_2 {
    public final ExoPlayer exoPlayer;
    /**
     * Selects the branch in j; the type of argument j expects depends on it, and a mismatch throws
     * ClassCastException.
     */
    public final int variant;
    public PlayerViewBuilder(ExoPlayer exoPlayer, int i) {
        super(1);
        this.variant = i;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                E4.k_2.f("context", context);
                PlayerView playerView = new PlayerView(context, null);
                playerView.setUseController(false);
                playerView.setControllerAutoShow(false);
                // Resize mode 0 is the library's fit mode, which keeps the whole frame visible
                // inside the view.
                playerView.setResizeMode(0);
                PlayerHelpersKt.applySavedCaptionSize(playerView);
                playerView.setPlayer(this.exoPlayer);
                // This view is made focusable and requests focus so key events reach it, unlike
                // variant 11, which blocks focus.
                playerView.setFocusable(true);
                playerView.setFocusableInTouchMode(true);
                playerView.requestFocus();
                return playerView;
            case 1:
                PlayerView playerView2 = (PlayerView) obj;
                E4.k_2.f("view", playerView2);
                // Update step: unlike the factory branches, it attaches the player first and then
                // reapplies the saved caption size.
                playerView2.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView2);
                return q4.m_2.a;
            case 2:
                FrameLayout frameLayout = (FrameLayout) obj;
                E4.k_2.f("container", frameLayout);
                // getChildAt(0) gives null for an empty container, and a first child of any other
                // type is ignored, so in either case the branch does nothing.
                View child = frameLayout.getChildAt(0);
                PlayerView playerView3 = child instanceof PlayerView ? (PlayerView) child : null;
                if (playerView3 != null) {
                    playerView3.setPlayer(this.exoPlayer);
                }
                if (playerView3 != null) {
                    PlayerHelpersKt.applySavedCaptionSize(playerView3);
                }
                return q4.m_2.a;
            case 3:
                Context context2 = (Context) obj;
                E4.k_2.f("ctx", context2);
                PlayerView playerView4 = new PlayerView(context2, null);
                playerView4.setUseController(false);
                playerView4.setControllerAutoShow(false);
                // The picture is cleared when the player resets, and -16777216 is opaque black for
                // the shutter shown in its place; resize mode 3 stretches the video to fill the
                // view.
                playerView4.setKeepContentOnPlayerReset(false);
                playerView4.setShutterBackgroundColor(-16777216);
                playerView4.setResizeMode(3);
                PlayerHelpersKt.applySavedCaptionSize(playerView4);
                playerView4.setPlayer(this.exoPlayer);
                return playerView4;
            case 4:
                PlayerView playerView5 = (PlayerView) obj;
                E4.k_2.f("view", playerView5);
                playerView5.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView5);
                return q4.m_2.a;
            case 5:
                // The scope is only checked; this branch returns a PlayerStopAction built with 0
                // for the effect, while variant 10 builds one with 1.
                E4.k_2.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new PlayerStopAction(this.exoPlayer, 0);
            case 6:
                Context context3 = (Context) obj;
                E4.k_2.f("viewContext", context3);
                PlayerView playerView6 = new PlayerView(context3, null);
                playerView6.setUseController(false);
                // Resize mode 4 zooms the video to fill the view while keeping its aspect ratio,
                // cropping the edges; variant 8 builds the same view.
                playerView6.setResizeMode(4);
                PlayerHelpersKt.applySavedCaptionSize(playerView6);
                playerView6.setPlayer(this.exoPlayer);
                return playerView6;
            case 7:
                PlayerView playerView7 = (PlayerView) obj;
                E4.k_2.f("view", playerView7);
                playerView7.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView7);
                return q4.m_2.a;
            case 8:
                Context context4 = (Context) obj;
                E4.k_2.f("viewContext", context4);
                PlayerView playerView8 = new PlayerView(context4, null);
                playerView8.setUseController(false);
                playerView8.setResizeMode(4);
                PlayerHelpersKt.applySavedCaptionSize(playerView8);
                playerView8.setPlayer(this.exoPlayer);
                return playerView8;
            case 9:
                PlayerView playerView9 = (PlayerView) obj;
                E4.k_2.f("view", playerView9);
                playerView9.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView9);
                return q4.m_2.a;
            case 10:
                E4.k_2.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new PlayerStopAction(this.exoPlayer, 1);
            case 11:
                Context context5 = (Context) obj;
                E4.k_2.f("ctx", context5);
                PlayerView playerView10 = new PlayerView(context5, null);
                playerView10.setUseController(false);
                playerView10.setControllerAutoShow(false);
                playerView10.setResizeMode(0);
                // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS; together with the view itself being
                // unfocusable, neither the view nor its children take focus.
                playerView10.setDescendantFocusability(393216);
                playerView10.setFocusable(false);
                playerView10.setFocusableInTouchMode(false);
                PlayerHelpersKt.applySavedCaptionSize(playerView10);
                playerView10.setPlayer(this.exoPlayer);
                return playerView10;
            case 12:
                PlayerView playerView11 = (PlayerView) obj;
                E4.k_2.f("view", playerView11);
                playerView11.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView11);
                return q4.m_2.a;
            case 13:
                Context context6 = (Context) obj;
                E4.k_2.f("it", context6);
                PlayerView playerView12 = new PlayerView(context6, null);
                playerView12.setUseController(false);
                // Variants 13 and 15 build the same fit-mode view, without the focus or auto-show
                // settings used by other factories.
                playerView12.setResizeMode(0);
                PlayerHelpersKt.applySavedCaptionSize(playerView12);
                playerView12.setPlayer(this.exoPlayer);
                return playerView12;
            case 14:
                PlayerView playerView13 = (PlayerView) obj;
                E4.k_2.f("view", playerView13);
                playerView13.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView13);
                return q4.m_2.a;
            case 15:
                Context context7 = (Context) obj;
                E4.k_2.f("it", context7);
                PlayerView playerView14 = new PlayerView(context7, null);
                playerView14.setUseController(false);
                playerView14.setResizeMode(0);
                PlayerHelpersKt.applySavedCaptionSize(playerView14);
                playerView14.setPlayer(this.exoPlayer);
                return playerView14;
            case 16:
                PlayerView playerView15 = (PlayerView) obj;
                E4.k_2.f("view", playerView15);
                playerView15.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView15);
                return q4.m_2.a;
            // Any variant not listed, including negative values, is treated as an update callback
            // and expects a PlayerView.
            default:
                PlayerView playerView16 = (PlayerView) obj;
                E4.k_2.f("view", playerView16);
                playerView16.setPlayer(this.exoPlayer);
                PlayerHelpersKt.applySavedCaptionSize(playerView16);
                return q4.m_2.a;
        }
    }
}
