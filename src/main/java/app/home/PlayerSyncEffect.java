/*
 * Coroutine body that keeps a player in step with a source URL held in state. When enabled and the
 * source is a non-blank string, it loads and prepares the player only if the source differs from
 * lastValue, then starts playback; otherwise it just pauses any player it has. lastValue carries
 * memory between runs and stops a repeated source from reloading.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import Functions.SuspendFunction2;
import Preconditions.Intrinsics;
import Sluice.SluiceUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerFactory;

public final class PlayerSyncEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final boolean enabled;
    public final MutableState source;
    public final MutableState lastValue;

    public PlayerSyncEffect(ExoPlayer exoPlayer, boolean z, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.enabled = z;
        this.source = mutableState;
        this.lastValue = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSyncEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same player, flag and two states.
        return new PlayerSyncEffect(this.player, this.enabled, this.source, this.lastValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        String str = (String) this.source.getValue();
        boolean z = this.enabled;
        ExoPlayer exoPlayer = this.player;
        // All four conditions must hold for playback; a null, empty or whitespace-only source, a
        // null player, or enabled being false all fall to the pause branch.
        if (z && exoPlayer != null && str != null && !Strings.StringsKt.isBlank(str)) {
            MutableState mutableState = this.lastValue;
            // Reload only when the source actually changed.
            if (!Intrinsics.areEqual((String) mutableState.getValue(), str)) {
                // Recording the new source first means a rerun with "a" after "a" skips loadSource
                // and prepare and only sets play-when-ready again.
                mutableState.setValue(str);
                PlayerFactory playerFactory = PlayerFactory.instance;
                PlayerFactory.loadSource(exoPlayer, str);
                ((ExoPlayer) exoPlayer).prepare();
            }
            ((ExoPlayer) exoPlayer).setPlayWhenReady(true);
        } else if (exoPlayer != null) {
            ((ExoPlayer) exoPlayer).setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }
}
