/*
 * Coroutine body that keeps an ExoPlayer in step with the current player id. When video is active
 * and the id is non-blank, it loads that id as a new source only if it differs from the last one
 * played; in every case it sets play-when-ready to match. The last played value lives in shared
 * state, so repeated runs with the same id resume instead of reloading.
 */
package app.home;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerFactory;

import androidx.compose.runtime.MutableState;

public final class PlayChannelEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $currentPlayerId$delegate;
    public final MutableState $lastPlayedUrl$delegate;
    public final ExoPlayer $this_Player;
    public final boolean $videoActive;

    public PlayChannelEffect(ExoPlayer exoPlayer, boolean z, MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_Player = exoPlayer;
        this.$videoActive = z;
        this.$currentPlayerId$delegate = mutableState;
        this.$lastPlayedUrl$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayChannelEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayChannelEffect(this.$this_Player, this.$videoActive, this.$currentPlayerId$delegate, this.$lastPlayedUrl$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        String str = (String) this.$currentPlayerId$delegate.getValue();
        boolean z = true;
        boolean z2 = this.$videoActive;
        ExoPlayer exoPlayer = this.$this_Player;
        // Video off, no player, or a null or blank id all mean not playing; for example, an id of
        // three spaces is treated like null.
        if (!z2 || exoPlayer == null || str == null || kotlin.text.StringsKt.isBlank(str)) {
            z = false;
        } else {
            MutableState mutableState = this.$lastPlayedUrl$delegate;
            if (!Preconditions.Intrinsics.equal((String) mutableState.getValue(), str)) {
                // The id is recorded before loading, so if loadSource or prepare throws, it is
                // still marked as played and a later run with it will not load it again.
                mutableState.setValue(str);
                PlayerFactory playerFactory = PlayerFactory.instance;
                PlayerFactory.loadSource(exoPlayer, str);
                ((ExoPlayer) exoPlayer).prepare();
            }
        }
        // When not playing, this only pauses through play-when-ready and keeps the last played
        // value, so a later run with the same id resumes without a reload.
        if (exoPlayer != null) {
            ((ExoPlayer) exoPlayer).setPlayWhenReady(z);
        }
        return core.Unit.INSTANCE;
    }
}
