/*
 * Owns a lazily created ExoPlayer kept in a state holder, plus flags that decide whether it should
 * play. ensurePlayer creates the player on first use and marks settings as in use, release tears
 * it down and clears the channel and stream URL, and updatePlayback reconciles the player with the
 * active, keepAlive, muted and inBackground flags.
 */
package app.player;

import J.P_2;
import J.c0_2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.live.Channel;

public final class PlayerHolder {
    public final c0_2 playerState;
    public final PlayerHolderSettings settings;
    public final Context context;

    public boolean keepAlive = true;
    public boolean inBackground = false;
    public boolean active = false;
    public boolean muted = false;
    public boolean pendingRelease = false;
    public Channel channel = null;
    public String streamUrl = null;
    public D4.a_2 releaseCallback = null;
    public app.ui2.XtreamClient factory = null;

    public PlayerHolder(Context context) {
        this.context = context;
        this.playerState = J.q_2.P(null, P_2.y);
        PlayerHolderSettings settings = new PlayerHolderSettings(0);
        settings.b = "";
        this.settings = settings;
    }

    public final ExoPlayer ensurePlayer() {
        // settings.a is set true on every call, even when a player already exists, and only
        // release sets it false again.
        settings.a = true;
        ExoPlayer player = getPlayer();
        if (player == null) {
            player = PlayerFactory.getOrCreatePlayer(context);
            playerState.setValue(player);
        }
        return player;
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerState.getValue();
    }

    public final void release() {
        ExoPlayer player = getPlayer();
        if (player != null) {
            ((ExoPlayer) player).release();
        }
        // Clearing the state makes a later ensurePlayer build a fresh player instead of returning
        // the released one.
        playerState.setValue(null);
        channel = null;
        streamUrl = null;
        settings.a = false;
    }

    public final void updatePlayback() {
        boolean shouldPlay = true;
        if (!active) {
            return;
        }
        ExoPlayer player = getPlayer();
        if (player == null) {
            return;
        }
        // Play is wanted only when keepAlive is true and the holder is neither muted nor in the
        // background; active, keepAlive true, not muted but inBackground true gives false and
        // stops the player.
        if (!keepAlive || muted) {
            shouldPlay = false;
        } else if (inBackground) {
            shouldPlay = false;
        }
        VolumeController.register(player, shouldPlay);
        if (shouldPlay) {
            androidx.media3.common.BasePlayer basePlayer = (androidx.media3.common.BasePlayer) player;
            ExoPlayer handle = (ExoPlayer) player;
            if (handle.getCurrentTimeline().getWindowCount() > 0) {
                // getPlaybackState() 1 is Player.STATE_IDLE, so an idle player is seeked to the
                // default position (C.TIME_UNSET) of its current item and prepared before play is
                // requested.
                if (handle.getPlaybackState() == 1) {
                    basePlayer.seekTo(handle.getCurrentMediaItemIndex(), -9223372036854775807L);
                    handle.prepare();
                }
                handle.setPlayWhenReady(true);
            }
        } else {
            if (((ExoPlayer) player).getPlaybackState() != 1) {
                ((ExoPlayer) player).stop();
            }
        }
    }
}
