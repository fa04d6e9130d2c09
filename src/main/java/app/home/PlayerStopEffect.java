/*
 * Coroutine body that, when the current PlaybackSafetyState reports blocking, clears the playing
 * URL and releases the player. create copies the captured player, state and URL holder into a new
 * instance for each launch, and invoke runs that copy at once with Unit. The body never suspends,
 * so every run finishes in one call.
 */
package app.home;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import Functions.SuspendFunction2;
import Sluice.SluiceUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;

public final class PlayerStopEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final State playbackState;
    public final MutableState playingUrl;

    public PlayerStopEffect(ExoPlayer exoPlayer, State animatedState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.playbackState = animatedState;
        this.playingUrl = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerStopEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerStopEffect(this.player, this.playbackState, this.playingUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        SluiceUtils.throwIfFailure(obj);
        if (((PlaybackSafetyState) this.playbackState.getValue()).isBlocking()) {
            // The URL is cleared even when player is null; only the release is skipped in that
            // case.
            this.playingUrl.setValue(null);
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                PlaybackSafety playbackSafety = PlaybackSafety.instance;
                PlaybackSafety.releasePlayer(exoPlayer);
            }
        }
        return Unit.INSTANCE;
    }
}
