package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Coroutine body that registers the player with VolumeController, passing unmuted as audible.
 * There is no suspension point, so it finishes in one step.
 */
public final class RegisterPlayerContinuation extends w4.i_2 implements D4.e_2 {
    public final ExoPlayer player;
    public final boolean unmuted;

    public RegisterPlayerContinuation(ExoPlayer player, boolean unmuted, u4.d_2 continuation) {
        super(2, continuation);
        this.player = player;
        this.unmuted = unmuted;
    }

    @Override
    public final Object a0(Object value, Object continuation) {
        RegisterPlayerContinuation created = (RegisterPlayerContinuation) c((N4.B_2) value, (u4.d_2) continuation);
        q4.m_2 unit = q4.m_2.a;
        created.g(unit);
        return unit;
    }

    /**
     * Each start gets a fresh copy bound to the given completion.
     */
    @Override
    public final u4.d_2 c(Object scope, u4.d_2 completion) {
        return new RegisterPlayerContinuation(player, unmuted, completion);
    }

    @Override
    public final Object g(Object result) {
        v4.a_2 suspended = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        Context primaryContext = VolumeController.appContext;
        ExoPlayer p = this.player;
        E4.k_2.f("player", p);
        VolumeController.register(p, unmuted);
        return q4.m_2.a;
    }
}
