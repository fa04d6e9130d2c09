/*
 * Runnable that stops a captured ExoPlayer when run, skipping a null player.
 */
package app.home;

import androidx.media3.exoplayer.ExoPlayer;


public final class PlayerStopAction implements Attributes.Runnable {
    public final int kind;
    public final ExoPlayer player;

    public PlayerStopAction(ExoPlayer exoPlayer, int kind) {
        this.kind = kind;
        this.player = exoPlayer;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ExoPlayer exoPlayer = this.player;
        // Both branches check for null and call stop(), so every kind stops the player the same
        // way.
        switch (i) {
            case 0:
                if (exoPlayer != null) {
                    ((ExoPlayer) exoPlayer).stop();
                }
                break;
            default:
                if (exoPlayer != null) {
                    ((ExoPlayer) exoPlayer).stop();
                }
                break;
        }
    }
}
