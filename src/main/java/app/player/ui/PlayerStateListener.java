package app.player.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.playback.PlayerUiListener;

/**
 * The listener a player effect adds to the player it owns (BranchingLambda's case 3), with the
 * three states of that screen, its context and the player; the effect's CleanupTask (kind 4)
 * removes it and releases the player. No file shows a player callback that it acts on, so it
 * keeps Player.Listener's callbacks as they are.
 */
public final class PlayerStateListener implements PlayerUiListener {
    public final MutableState firstState;
    public final MutableState secondState;
    public final Context context;
    public final ExoPlayer player;
    public final MutableState thirdState;

    public PlayerStateListener(MutableState firstState, MutableState secondState, Context context, ExoPlayer player, MutableState thirdState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
        this.player = player;
        this.thirdState = thirdState;
    }
}
