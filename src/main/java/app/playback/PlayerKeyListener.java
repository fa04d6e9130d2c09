/*
 * Remote-control key handler for a video player view. On key-down it maps Back to the exit
 * callback, Enter and D-pad centre to a play/pause toggle, and the D-pad arrows to seeks. After
 * each handled non-Back key it bumps an int counter. Up and Down make one fixed step per press,
 * while Left and Right seek on every repeat, with the repeat count and hold time fed into the
 * step. Key-up events and unmapped keys return false.
 */
package app.playback;

import Preconditions.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

import app.m3u.AppUtils;


import androidx.compose.runtime.MutableIntState;

import screens.MathUtils;

import app.epg.SeekDirection;

import state.StateUtils;

public final class PlayerKeyListener implements View.OnKeyListener {
    public final ExoPlayer player;
    public final Function0 onExit;
    public final MutableIntState overlayTick;

    public PlayerKeyListener(ExoPlayer player, Function0 onExit, MutableIntState overlayTick) {
        this.player = player;
        this.onExit = onExit;
        this.overlayTick = overlayTick;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        ExoPlayer player = this.player;
        Intrinsics.checkParameter("$exoPlayer", player);
        Function0 onExit = this.onExit;
        Intrinsics.checkParameter("$onExit", onExit);
        MutableIntState overlayTick = this.overlayTick;
        Intrinsics.checkParameter("$overlayTick$delegate", overlayTick);
        int action = event.getAction();
        boolean handled = false;
        // Only ACTION_DOWN is acted on; any other action returns false, so the event goes on to
        // other handlers.
        if (action == KeyEvent.ACTION_DOWN) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                // The labelled block lets the arrow cases skip the play/pause toggle below while
                // still reaching the counter increment.
                keys: {
                    if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_UP:
                                // Repeats are ignored, so holding Up seeks once; the step is
                                // computed with repeat count 0 and no hold time.
                                if (event.getRepeatCount() == 0) {
                                    MathUtils.seekTo(player, AppUtils.seekStep(SeekDirection.FORWARD, 0, true, null, 8).deltaMs);
                                }
                                break keys;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                if (event.getRepeatCount() == 0) {
                                    MathUtils.seekTo(player, AppUtils.seekStep(SeekDirection.BACKWARD, 0, true, null, 8).deltaMs);
                                }
                                break keys;
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                // Left and Right pass the repeat count and the time held (event
                                // time minus down time) into the step calculation on every repeat.
                                MathUtils.seekTo(player,
                                        AppUtils.seekStep(SeekDirection.BACKWARD, event.getRepeatCount(), false,
                                        event.getEventTime() - event.getDownTime(), 4).deltaMs);
                                break keys;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                MathUtils.seekTo(player,
                                        AppUtils.seekStep(SeekDirection.FORWARD, event.getRepeatCount(), false,
                                        event.getEventTime() - event.getDownTime(), 4).deltaMs);
                                break keys;
                            case KeyEvent.KEYCODE_DPAD_CENTER:
                                // Centre leaves only the switch, so like Enter it reaches the
                                // toggle.
                                break;
                            default:
                                // Any other key returns false without touching the counter.
                                return handled;
                        }
                    }
                    // enter and center toggle playback
                    ExoPlayer playerBase = (ExoPlayer) player;
                    if (playerBase.isPlaying()) {
                        playerBase.pause();
                    } else {
                        playerBase.play();
                    }
                }
                // Runs after every seek or toggle, including an ignored Up/Down repeat, since
                // those also break out of the block.
                StateUtils.increment(1, overlayTick);
            } else {
                // Back calls onExit, skips the counter and is still reported as handled.
                onExit.invoke();
            }
            handled = true;
        }
        return handled;
    }
}
