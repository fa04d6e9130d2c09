/*
 * Coroutine body that checks the playback safety state and, when it reports blocked, tears
 * playback down. In order, it reports progress, resets the cursor, flag, episode, list, index and
 * duration states, publishes the block message and releases the player. When not blocked it
 * changes nothing. create copies the captured player, controller, view model and states into a
 * fresh instance for the new continuation, and invoke runs it at once without suspending.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.SluiceUtils;
import androidx.compose.ui.text.font.FontFamily;
import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;
import app.sync.SeriesDetailViewModel;
import app.util.DensityUtils;

public final class PlayerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final J.N0_2 playbackController;
    public final SeriesDetailViewModel sessionState;
    public final MutableState episodeState;
    public final MutableState progressState;
    public final MutableIntState cursorState;
    public final MutableState flagState;
    public final MutableState listState;
    public final MutableIntState indexState;
    public final MutableState durationState;
    public final MutableState messageState;

    public PlayerInitializer(ExoPlayer exoPlayer, J.N0_2 playbackController, SeriesDetailViewModel seriesDetailViewModel, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState2, MutableState mutableState5, MutableState mutableState6, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.playbackController = playbackController;
        this.sessionState = seriesDetailViewModel;
        this.episodeState = mutableState;
        this.progressState = mutableState2;
        this.cursorState = mutableIntState;
        this.flagState = mutableState3;
        this.listState = mutableState4;
        this.indexState = mutableIntState2;
        this.durationState = mutableState5;
        this.messageState = mutableState6;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.durationState;
        MutableState mutableState2 = this.messageState;
        return new PlayerInitializer(this.player, this.playbackController, this.sessionState, this.episodeState, this.progressState, this.cursorState, this.flagState, this.listState, this.indexState, mutableState, mutableState2, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        FontFamily appFontFamily = BrowseHelpers.arrowTextStyle;
        J.N0_2 playbackController = this.playbackController;
        // The controller value is read here and again for the message. The message therefore
        // reflects the state at that later read.
        if (((PlaybackSafetyState) playbackController.getValue()).isBlocked()) {
            MutableState episodeState = this.episodeState;
            // Progress is reported while episodeState still holds the current episode; it is
            // cleared only a few steps later.
            BrowseHelpers.reportPlaybackProgress(this.player, this.sessionState, episodeState, this.progressState, false);
            DensityUtils.updateIntState(1, this.cursorState);
            BrowseHelpers.setFlagValue(this.flagState, false);
            // After this point no episode is selected, the index is 0 and the duration is 0L, so
            // the UI shows an empty player.
            episodeState.setValue(null);
            this.listState.setValue(r4.u_2.u);
            this.indexState.setIntValue(0);
            this.durationState.setValue(Long.valueOf(0L));
            this.messageState.setValue(((PlaybackSafetyState) playbackController.getValue()).getBlockMessage());
            // The player is released last, after every state has been reset and the block message
            // set.
            PlaybackSafety.INSTANCE.releasePlayer(this.player);
        }
        return Unit.INSTANCE;
    }
}
