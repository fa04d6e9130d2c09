/*
 * A coroutine body that stops playback when the current playback-safety state reports blocking,
 * and otherwise does nothing. When blocked, it saves the pending card's position, writes 1 to the
 * reset counter, clears a flag and the pending card, stores the block message and releases the
 * player. create hands every captured reference to a fresh instance, so the Compose state objects
 * are shared with the launching composable, and the writes made here show up there.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;
import app.sync.GuideViewModel;
import app.sync.OnDemandCard;
import app.util.DensityUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final GuideViewModel selectionState;
    public final State selectedItemState;
    public final MutableState pendingState;
    public final MutableIntState resetTrigger;
    public final MutableState rowState;
    public final MutableState selectedSubBucketState;

    public PlayerSyncEffect(ExoPlayer exoPlayer, GuideViewModel guideViewModel, State state, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.selectionState = guideViewModel;
        this.selectedItemState = state;
        this.pendingState = mutableState;
        this.resetTrigger = mutableIntState;
        this.rowState = mutableState2;
        this.selectedSubBucketState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs its body at once. The body never
        // suspends, so all updates are done before invoke returns.
        PlayerSyncEffect playerSyncEffect = (PlayerSyncEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.rowState;
        MutableState mutableState2 = this.selectedSubBucketState;
        return new PlayerSyncEffect(this.player, this.selectionState, this.selectedItemState, this.pendingState, this.resetTrigger, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        androidx.compose.ui.text.font.FontFamily arrowTextStyle = BrowseHelpers.arrowTextStyle;
        if (((PlaybackSafetyState) this.selectedItemState.getValue()).isBlocking()) {
            GuideViewModel guideviewmodel = this.selectionState;
            MutableState mutableState = this.pendingState;
            // The save must come before the pending card is cleared, because it reads that card
            // from the state.
            BrowseHelpers.savePlaybackPosition((OnDemandCard) mutableState.getValue(), this.player, guideviewmodel, false);
            DensityUtils.setIntValue(1, this.resetTrigger);
            BrowseHelpers.setFlag(this.rowState, false);
            mutableState.setValue(null);
            // The block message is read from the safety state again, after the other updates.
            String blockMessage = ((PlaybackSafetyState) this.selectedItemState.getValue()).getBlockMessage();
            this.selectedSubBucketState.setValue(blockMessage);
            PlaybackSafety playbackSafety = PlaybackSafety.INSTANCE;
            // The player is released last, so the save above still receives the player before
            // release.
            PlaybackSafety.releasePlayer(this.player);
        }
        return Unit.INSTANCE;
    }
}
