/*
 * Runs as a coroutine body that, when the player is reported ready, either clears a one-shot skip
 * flag or applies the group picked from the channel-group list to the guide. The Compose state
 * holders passed to the constructor are shared with the calling composable. Each is handed
 * unchanged to ChannelGuideKt.applyGroupSelection, so that function, not this job, makes the
 * writes that change the selection. The body has no suspension point, so invokeSuspend finishes in
 * one pass and returns Unit.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.sync.LiveOrganizerGroup;
import app.sync.ChannelViewModel;
import app.m3u.ChannelGroupStore;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelAutoSelectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState playerReady;
    /**
     * When this is true at run time, the pass clears it and skips group selection for that pass
     * only.
     */
    public final MutableState autoTuneEnabled;
    public final MutableState channelsState;
    /**
     * Holds the int index that is given, together with the channelsState list, to r4.m_2.V to get
     * the group; the same holder is also passed on to applyGroupSelection.
     */
    public final MutableIntState repository;
    public final CoroutineScope scope;
    public final MutableIntState preferences;
    public final MutableIntState settings;
    public final ChannelViewModel navigator;
    public final ChannelGroupStore listener;
    public final MutableState activeGroup;
    public final MutableState activeChannel;
    public final MutableState lastTuned;
    public final MutableState retryCount;
    public final MutableIntState isLoading;
    public final MutableState pendingSeek;
    public final MutableState pendingJob;
    public final MutableState resultMode;
    public final MutableState resultTag;

    public ChannelAutoSelectJob(MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
            MutableIntState mutableIntState, CoroutineScope coroutineScope, MutableIntState mutableIntState2,
            MutableIntState mutableIntState3, ChannelViewModel channelViewModel, ChannelGroupStore channelGroupStore,
            MutableState mutableState4, MutableState mutableState5, MutableState mutableState6,
            MutableState mutableState7, MutableIntState mutableIntState4, MutableState mutableState8,
            MutableState mutableState9, MutableState mutableState10, MutableState mutableState11,
            Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.playerReady = mutableState;
        this.autoTuneEnabled = mutableState2;
        this.channelsState = mutableState3;
        this.repository = mutableIntState;
        this.scope = coroutineScope;
        this.preferences = mutableIntState2;
        this.settings = mutableIntState3;
        this.navigator = channelViewModel;
        this.listener = channelGroupStore;
        this.activeGroup = mutableState4;
        this.activeChannel = mutableState5;
        this.lastTuned = mutableState6;
        this.retryCount = mutableState7;
        this.isLoading = mutableIntState4;
        this.pendingSeek = mutableState8;
        this.pendingJob = mutableState9;
        this.resultMode = mutableState10;
        this.resultTag = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the caller's continuation, so the captured state
        // is reused while each run gets its own coroutine frame; the Unit returned here is the
        // only result callers see.
        ChannelAutoSelectJob channelAutoSelectJob = (ChannelAutoSelectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        channelAutoSelectJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not stored; the job works through the scope captured at
        // construction instead.
        return new ChannelAutoSelectJob(
                this.playerReady, this.autoTuneEnabled, this.channelsState, this.repository,
                this.scope, this.preferences, this.settings, this.navigator,
                this.listener, this.activeGroup, this.activeChannel, this.lastTuned,
                this.retryCount, this.isLoading, this.pendingSeek, this.pendingJob,
                this.resultMode, this.resultTag, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // When isPlayerReady reports false, this run ends without doing anything, and only a later
        // launch can try again.
        if (ChannelGuideKt.isPlayerReady(this.playerReady)) {
            MutableState mutableState = this.autoTuneEnabled;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // Resetting the flag here makes it a one-shot skip: once it is cleared, the next
                // run reaches the else branch.
                mutableState.setValue(Boolean.FALSE);
            } else {
                MutableState mutableState2 = this.channelsState;
                // The cast result may be null; the group-name argument below then becomes null
                // instead of throwing.
                LiveOrganizerGroup group = (LiveOrganizerGroup) r4.m_2.V(
                        this.repository.getIntValue(),
                        (List) mutableState2.getValue()
                );
                // The arguments must follow applyGroupSelection's parameter order exactly, because
                // many parameters share the MutableState type and a swap would still compile.
                ChannelGuideKt.applyGroupSelection(
                        this.scope,
                        this.preferences,
                        this.settings,
                        this.navigator,
                        this.listener,
                        mutableState2,
                        this.activeGroup,
                        this.activeChannel,
                        this.lastTuned,
                        this.repository,
                        this.retryCount,
                        this.isLoading,
                        this.pendingSeek,
                        this.pendingJob,
                        this.resultMode,
                        this.resultTag,
                        group != null ? group.name : null
                );
            }
        }
        return Unit.INSTANCE;
    }
}
