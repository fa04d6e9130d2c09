/*
 * Player listener that keeps a Compose MutableState holding whether the last playback state was 3;
 * every other callback is empty.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import java.util.List;

import o1.O_2;
import androidx.media3.common.Player.PositionInfo;
import o1.b0_2;
import o1.d0_2;

public final class PlayingStateListener implements O_2 {
    /**
     * Written only from c, once per state change, so it always reflects the most recent state
     * delivered.
     */
    public final MutableState playingState;

    public PlayingStateListener(MutableState playingState) {
        this.playingState = playingState;
    }

    /**
     * These callbacks have no body, so cue, metadata, error, media-item and size events never
     * touch playingState.
     */
    @Override
    public final void B(androidx.media3.common.text.CueGroup cues) {
    }

    @Override
    public final void C(boolean enabled) {
    }

    @Override
    public final void F(o1.H_2 metadata) {
    }

    @Override
    public final void G(List cues) {
    }

    @Override
    public final void I(int value, boolean enabled) {
    }

    @Override
    public final void J(int value, boolean enabled) {
    }

    @Override
    public final void K(androidx.media3.common.Player player, androidx.media3.common.Player.Events events) {
    }

    @Override
    public final void L(float volume) {
    }

    @Override
    public final void M(boolean enabled) {
    }

    @Override
    public final void a(androidx.media3.common.VideoSize videoSize) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int playbackState) {
        // True only for state 3 and false for all others, including 4, unlike
        // PlaybackEventListener kind 2, which treats both 3 and 4 as ready; a change to 2 writes
        // false and a later change to 3 writes true.
        boolean z = playbackState == 3;
        Boolean ready = z;
        this.playingState.setValue(ready);
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public final void f(androidx.media3.common.MediaItem mediaItem, int reason) {
    }

    @Override
    public final void g(v1.n_2 error) {
    }

    @Override
    public final void h(v1.n_2 error) {
    }

    @Override
    public final void i(o1.F info) {
    }

    @Override
    public final void j(b0_2 value) {
    }

    @Override
    public final void l(o1.M_2 parameters) {
    }

    @Override
    public final void o(boolean enabled) {
    }

    @Override
    public final void r(int width, int height) {
    }

    @Override
    public final void s(int value) {
    }

    @Override
    public final void t(d0_2 value) {
    }

    @Override
    public final void w(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void x(o1.L_2 value) {
    }

    @Override
    public final void y(boolean enabled) {
    }

    @Override
    public final void z() {
    }
}
