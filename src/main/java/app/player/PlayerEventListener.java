/*
 * Listens to player events but reacts only in K, which re-applies the stored volume when an
 * ExoPlayer reports any of four event kinds; every other callback has an empty body.
 * VolumeController.register creates one instance when a player first registers, and reuses it when
 * the same player registers again.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import o1.O_2;
import androidx.media3.common.Player.PositionInfo;
import o1.b0_2;
import o1.d0_2;

public final class PlayerEventListener implements O_2 {
    @Override
    public final void B(androidx.media3.common.text.CueGroup cue) {
    }

    @Override
    public final void C(boolean z) {
    }

    @Override
    public final void F(o1.H_2 playbackException) {
    }

    @Override
    public final void G(List list) {
    }

    @Override
    public final void I(int i, boolean z) {
    }

    @Override
    public final void J(int i, boolean z) {
    }

    /**
     * K receives the player that raised the events and the set of event kinds reported together. A
     * source that is not an ExoPlayer is ignored, because refreshPlayer only accepts an ExoPlayer.
     */
    @Override
    public final void K(androidx.media3.common.Player source, androidx.media3.common.Player.Events events) {
        E4.k_2.f("player", source);
        ExoPlayer player = source instanceof ExoPlayer ? (ExoPlayer) source : null;
        if (player == null) {
            return;
        }
        // Re-apply the volume after any of these player events
        if (events.contains(1) || events.contains(4) || events.contains(5) || events.contains(2)) {
            // refreshPlayer reads this player's audible flag from the registry, treating an
            // unregistered player as audible. It then sets the volume to the shared level or to
            // zero.
            VolumeController.refreshPlayer(player);
        }
    }

    @Override
    public final void L(float f) {
    }

    @Override
    public final void M(boolean z) {
    }

    @Override
    public final void a(androidx.media3.common.VideoSize video) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
    }

    @Override
    public final void d(int i) {
    }

    @Override
    public final void f(androidx.media3.common.MediaItem mediaItem, int i) {
    }

    @Override
    public final void g(v1.n_2 tracks) {
    }

    @Override
    public final void h(v1.n_2 error) {
    }

    @Override
    public final void i(o1.F mediaMetadata) {
    }

    @Override
    public final void j(b0_2 parameters) {
    }

    @Override
    public final void l(o1.M_2 tracks) {
    }

    @Override
    public final void o(boolean z) {
    }

    @Override
    public final void r(int i, int i2) {
    }

    @Override
    public final void s(int i) {
    }

    @Override
    public final void t(d0_2 value) {
    }

    @Override
    public final void w(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void x(o1.L_2 state) {
    }

    @Override
    public final void y(boolean z) {
    }

    @Override
    public final void z() {
    }
}
