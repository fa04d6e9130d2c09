package app.home;

import Attributes.AnimatedState;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;

/**
 * Effect that releases the player once the account state reports blocking.
 */
public final class PlayerReleaseEffect extends coroutines.SuspendLambda implements functions.SuspendFunction2 {
    public final AnimatedState $accountState;
    public final Attributes.MutableState $premiumState;
    public final ExoPlayer $this_Player;

    public PlayerReleaseEffect(ExoPlayer exoPlayer, AnimatedState animatedState, Attributes.MutableState mutableState, continuations.Continuation continuation) {
        super(2, continuation);
        this.$this_Player = exoPlayer;
        this.$accountState = animatedState;
        this.$premiumState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run builds a fresh instance through create, carrying the captured player and
        // states.
        return ((PlayerReleaseEffect) create((scopes.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new PlayerReleaseEffect(this.$this_Player, this.$accountState, this.$premiumState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        // Only a blocking state acts. Otherwise the effect returns without touching the premium
        // state or the player.
        if (((PlaybackSafetyState) this.$accountState.getValue()).isBlocking()) {
            // The premium state is cleared first, even when there is no player to release.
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
