package app.player;

import J.U_2;

import androidx.media3.exoplayer.ExoPlayer;

import o1.Q_2;
import o1.g0_2;

/**
 * Only the format callback e does work; every other callback is left empty.
 */
public final class FormatChangeListener implements w1.b_2 {
    public final U_2 formatState;
    public final ExoPlayer player;

    public FormatChangeListener(ExoPlayer player, U_2 formatState) {
        this.player = player;
        this.formatState = formatState;
    }

    @Override
    public final void a(g0_2 videoSize) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(o1.K_2 value) {
    }

    @Override
    public final void d(F1.z_2 value) {
    }

    @Override
    public final void e(w1.a_2 eventTime, o1.p_2 format) {
        E4.k_2.f("eventTime", eventTime);
        E4.k_2.f("format", format);
        // The format comes from the event, and mask 8 fills the video size from the player, so the
        // state gets both values.
        VideoFormatEffect.publishVideoFormat(this.player, this.formatState, format, null, 8);
    }

    @Override
    public final void f(v1.f_2 value) {
    }

    @Override
    public final void g(Q_2 player, V2.b_2 events) {
    }

    @Override
    public final void h(w1.a_2 eventTime, F1.z_2 value) {
    }

    @Override
    public final void i(w1.a_2 eventTime, int count, long elapsed) {
    }
}
