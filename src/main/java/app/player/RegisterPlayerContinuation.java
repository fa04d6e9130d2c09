/*
 * A coroutine body that registers a player with VolumeController. It attaches the event listener
 * if the player has none, then applies either the shared volume or silence, depending on unmuted.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class RegisterPlayerContinuation extends w4.i_2 implements D4.e_2 {
    public final ExoPlayer player;
    public final boolean unmuted;

    public RegisterPlayerContinuation(ExoPlayer player, boolean unmuted, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.unmuted = unmuted;
    }

    @Override
    public final Object a0(Object value, Object continuation) {
        // c ignores the scope and builds a new instance with the same player and flag. g then runs
        // at once, and a0 always returns Unit, whatever g yields.
        RegisterPlayerContinuation created = (RegisterPlayerContinuation) c((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = q4.m_2.a;
        created.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object scope, kotlin.coroutines.Continuation completion) {
        return new RegisterPlayerContinuation(player, unmuted, completion);
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        Context primaryContext = VolumeController.appContext;
        ExoPlayer p = this.player;
        E4.k_2.f("player", p);
        VolumeController.register(p, unmuted);
        return q4.m_2.a;
    }
}
