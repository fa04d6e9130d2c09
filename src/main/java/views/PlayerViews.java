package views;

import androidx.media3.ui.PlayerView;

/** Settings every full-screen player view takes. */
public final class PlayerViews {
    private PlayerViews() {
    }

    /** Applies the caption size the user saved. */
    public static void configure(PlayerView playerView) {
        app.player.PlayerHelpersKt.applySavedCaptionSize(playerView);
    }
}
