/*
 * Coroutine body that clears the premium state to null and releases the player through
 * PlaybackSafety when the PlaybackSafetyState read from the account state is blocking. When the
 * state is not blocking it does nothing, and it never restores what it cleared.
 */
package app.home;

import androidx.compose.runtime.State;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;
import androidx.compose.runtime.MutableState;

public final class PlayerReleaseEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State $accountState;
    public final MutableState $premiumState;
    public final ExoPlayer $this_Player;

    /**
     * The animatedState argument is stored as the account state; only its current value is read,
     * once per run.
     */
    public PlayerReleaseEffect(ExoPlayer exoPlayer, State animatedState, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_Player = exoPlayer;
        this.$accountState = animatedState;
        this.$premiumState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerReleaseEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayerReleaseEffect(this.$this_Player, this.$accountState, this.$premiumState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        // The state is read once when the body runs, so a later change has no effect until another
        // run.
        if (((PlaybackSafetyState) this.$accountState.getValue()).isBlocking()) {
            // The state is cleared even when there is no player to release.
            this.$premiumState.setValue(null);
            ExoPlayer exoPlayer = this.$this_Player;
            if (exoPlayer != null) {
                PlaybackSafety playbackSafety = PlaybackSafety.instance;
                PlaybackSafety.releasePlayer(exoPlayer);
            }
        }
        return core.Unit.INSTANCE;
    }
}
