/*
 * Coroutine body for a one-shot startup tune in the channel guide. It checks a chain of guard
 * states, may first switch the guide to the group recorded in the current HomeState, and otherwise
 * finds that home channel among the loaded timelines and tunes it. doneState is the shared
 * completion mark, set after a tune and on dead ends such as a missing HomeState or an unresolved
 * row. Selecting a group returns without setting it, so a later launch can still reach the channel
 * step. The tune itself is delegated to ChannelGuideKt.tuneChannel with the shared holders.
 */
package app.epg2;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import app.channel.ChannelTimeline;
import app.live.CustomLiveGroupDao;
import app.live.MediaEventRelay;
import app.sync.ChannelViewModel;
import app.sync.EpgRowBoundary;
import app.theme.AnalyticsContext;
import epg.navigation.NavigationState;
import epg.navigation.ProgramLookup;
import epg.navigation.ResolvedSelection;
import epg.navigation.ScreenMode;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StartupTuneJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope argument, so invokeSuspend can read it back.
     */
    public Object scopeHolder;
    /**
     * When true, the body returns at once; the value is also passed on to tuneChannel.
     */
    public final boolean isCancelled;
    /**
     * Compared with the "Settings" and "DVR" literals; a match with either blocks the group
     * switch.
     */
    public final String lastGroup;
    /**
     * Group names searched for the home group; an empty list blocks the switch.
     */
    public final List groups;
    public final ChannelViewModel navigator;
    /**
     * Timelines searched in order for the home channel; the position found becomes the navigation
     * index.
     */
    public final List channels;
    public final MutableState enabledState;
    /**
     * Completion mark shared with the caller and with tuneChannel; the writes below decide when a
     * run counts as finished.
     */
    public final MutableState doneState;
    public final MutableState currentFlow;
    public final State selectedGroupName;
    public final State groupPinned;
    public final MutableState focusTarget;
    /**
     * Receives the windowStartIndex of a row boundary when the home channel is not among channels.
     */
    public final MutableIntState scrollIndex;
    public final MutableState loadingFlag;
    public final MutableState navigationState;
    /**
     * Its long value marks the start of the program lookup window; the window is not anchored to
     * the current clock.
     */
    public final MutableLongState timeState;
    public final ExoPlayer player;
    public final boolean playerReady;
    public final boolean isSeeking;
    public final boolean isInitial;
    public final boolean isRecovering;
    public final State lastPlayed;
    public final MutableState tuneState;
    public final MutableState retryState;
    public final MutableState rateState;
    public final MutableState bufferState;
    public final MutableState seekState;
    public final MutableState pendingState;
    public final MutableState holdState;
    public final MutableState volumeState;
    public final MutableState trackState;
    public final MutableState captionState;
    public final MutableState errorState;
    public final MutableState loopState;
    public final MutableIntState retryCount;
    public final MutableState mutedState;
    public final MutableState speedState;
    public final MutableIntState indexState;
    public final MutableLongState positionState;
    public final MutableState durationState;
    public final MutableState bitrateState;
    public final CoroutineScope scope;
    public final MutableState sourceState;
    public final State qualityState;
    public final State sizeState;
    public final MutableState widthState;
    public final Context context;
    public final CustomLiveGroupDao groupDao;
    public final MediaEventRelay relay;
    public final State providerState;

    public StartupTuneJob(boolean z, String str, List list, ChannelViewModel channelGridViewModel,
            List list2, MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, State state,
            State state2, MutableState mutableState4,
            MutableIntState mutableIntState, MutableState mutableState5,
            MutableState mutableState6, MutableLongState mutableLongState,
            ExoPlayer exoPlayer, boolean z2, boolean z3, boolean z4, boolean z5,
            State state3, MutableState mutableState7,
            MutableState mutableState8, MutableState mutableState9,
            MutableState mutableState10, MutableState mutableState11,
            MutableState mutableState12, MutableState mutableState13,
            MutableState mutableState14, MutableState mutableState15,
            MutableState mutableState16, MutableState mutableState17,
            MutableState mutableState18, MutableIntState mutableIntState2,
            MutableState mutableState19, MutableState mutableState20,
            MutableIntState mutableIntState3, MutableLongState mutableLongState2,
            MutableState mutableState21, MutableState mutableState22,
            CoroutineScope coroutineScope, MutableState mutableState23,
            State state4, State state5, MutableState mutableState24,
            Context context, CustomLiveGroupDao customLiveGroupDao, MediaEventRelay mediaEventRelay,
            State state6, Continuation continuation) {
        // Arity 2 matches invoke's (CoroutineScope, Continuation) pair.
        super(2, continuation);
        this.isCancelled = z;
        this.lastGroup = str;
        this.groups = list;
        this.navigator = channelGridViewModel;
        this.channels = list2;
        this.enabledState = mutableState;
        this.doneState = mutableState2;
        this.currentFlow = mutableState3;
        this.selectedGroupName = state;
        this.groupPinned = state2;
        this.focusTarget = mutableState4;
        this.scrollIndex = mutableIntState;
        this.loadingFlag = mutableState5;
        this.navigationState = mutableState6;
        this.timeState = mutableLongState;
        this.player = exoPlayer;
        this.playerReady = z2;
        this.isSeeking = z3;
        this.isInitial = z4;
        this.isRecovering = z5;
        this.lastPlayed = state3;
        this.tuneState = mutableState7;
        this.retryState = mutableState8;
        this.rateState = mutableState9;
        this.bufferState = mutableState10;
        this.seekState = mutableState11;
        this.pendingState = mutableState12;
        this.holdState = mutableState13;
        this.volumeState = mutableState14;
        this.trackState = mutableState15;
        this.captionState = mutableState16;
        this.errorState = mutableState17;
        this.loopState = mutableState18;
        this.retryCount = mutableIntState2;
        this.mutedState = mutableState19;
        this.speedState = mutableState20;
        this.indexState = mutableIntState3;
        this.positionState = mutableLongState2;
        this.durationState = mutableState21;
        this.bitrateState = mutableState22;
        this.scope = coroutineScope;
        this.sourceState = mutableState23;
        this.qualityState = state4;
        this.sizeState = state5;
        this.widthState = mutableState24;
        this.context = context;
        this.groupDao = customLiveGroupDao;
        this.relay = mediaEventRelay;
        this.providerState = state6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs it; invokeSuspend has no
        // suspension point, so the run finishes before Unit is returned.
        StartupTuneJob launchedEffectCoroutine = (StartupTuneJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchedEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StartupTuneJob launchedEffectCoroutine = new StartupTuneJob(
                this.isCancelled, this.lastGroup, this.groups, this.navigator, this.channels, this.enabledState,
                this.doneState, this.currentFlow, this.selectedGroupName, this.groupPinned, this.focusTarget,
                this.scrollIndex, this.loadingFlag, this.navigationState, this.timeState, this.player, this.playerReady,
                this.isSeeking, this.isInitial, this.isRecovering, this.lastPlayed, this.tuneState, this.retryState,
                this.rateState, this.bufferState, this.seekState, this.pendingState, this.holdState, this.volumeState,
                this.trackState, this.captionState, this.errorState, this.loopState, this.retryCount, this.mutedState,
                this.speedState, this.indexState, this.positionState, this.durationState, this.bitrateState, this.scope,
                this.sourceState, this.qualityState, this.sizeState, this.widthState, this.context, this.groupDao,
                this.relay, this.providerState, continuation);
        // Only create records the scope, so an instance built directly through the constructor has
        // a null scopeHolder.
        launchedEffectCoroutine.scopeHolder = obj;
        return launchedEffectCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeHolder;
        Unit unit = Unit.INSTANCE;
        // The guards run in a fixed order, and the first three return without touching doneState,
        // so a later run checks them again.
        if (this.isCancelled) {
            return unit;
        }
        MutableState mutableState = this.enabledState;
        if (!ChannelGuideKt.isStartupTuneEnabled(mutableState)) {
            return unit;
        }
        MutableState mutableState2 = this.doneState;
        if (ChannelGuideKt.isStartupTuneDone(mutableState2)) {
            return unit;
        }
        HomeState homeState = (HomeState) this.currentFlow.getValue();
        // Without a HomeState there is nothing to tune, so the job marks itself done rather than
        // leaving the guard open for later runs.
        if (homeState == null) {
            mutableState2.setValue(Boolean.TRUE);
            return unit;
        }
        String groupName = homeState.groupName;
        // The group name is passed through M4.k_2.S0 and then toString; a null name becomes the
        // empty string below, so the later comparisons never see null.
        if (groupName != null) {
            groupName = M4.k_2.S0(groupName).toString();
        } else {
            groupName = null;
        }
        if (groupName == null) {
            groupName = "";
        }
        String str = this.lastGroup;
        boolean isSettings = M4.s_2.Z(str, "Settings");
        boolean z = false;
        // z becomes true when M4.s_2.Z matches lastGroup against either literal; it then blocks
        // the group switch but not the channel step.
        if (isSettings || M4.s_2.Z(str, "DVR")) {
            z = true;
        }
        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
        String str2 = (String) this.selectedGroupName.getValue();
        boolean isPinned = ChannelGuideKt.isGroupPinned(this.groupPinned);
        AutoBackFocusTarget autoBackFocusTarget = (AutoBackFocusTarget) this.focusTarget.getValue();
        // Intrinsics.areEqual compares without failing on null, so a null focus target and a null
        // reason both give false.
        boolean a2 = Intrinsics.areEqual(autoBackFocusTarget != null ? autoBackFocusTarget.reason : null, "group-entry");
        List list = this.groups;
        String str4 = groupName;
        String str5 = null;
        // The group search needs all eight conditions: startup tune enabled, not done, no Settings
        // or DVR last group, focus not from group entry, and M4.s_2.a0 returning false for the
        // home group. It also needs a selected group that does not match it, no pinned group and a
        // non-empty groups list.
        boolean shouldMatch = booleanValue && !booleanValue2 && !z && !a2 && !M4.s_2.a0(str4) && !M4.s_2.Z(str2 == null ? "" : str2, str4) && !isPinned && !list.isEmpty();
        if (shouldMatch) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // The first entry that M4.s_2.Z matches against the home group ends the scan; str5
                // is then set to the home group value, not to the list entry.
                if (M4.s_2.Z((String) iterator.next(), str4)) {
                    str5 = str4;
                    break;
                }
            }
        }

        ChannelViewModel channelGridViewModel = this.navigator;
        if (str5 != null) {
            // Switching groups ends this run without setting doneState, so the job can handle the
            // channel step when it is launched again.
            channelGridViewModel.selectGroupByName(str5);
            return unit;
        }
        if (!M4.s_2.a0(str4)) {
            String str6 = (String) this.selectedGroupName.getValue();
            // If the home group differs from the selected one and the group is pinned or no groups
            // exist, the job stops here without tuning and without marking itself done.
            if (!M4.s_2.Z(str6 == null ? "" : str6, str4) && (((Boolean) this.groupPinned.getValue()).booleanValue() || list.isEmpty())) {
                return unit;
            }
        }
        List list2 = this.channels;
        // An empty timeline list stops the run and leaves doneState unset, so a later launch with
        // data can still tune.
        if (list2.isEmpty()) {
            return unit;
        }
        // i ends as the position of the first timeline whose channel isSameChannel matches. For
        // channels [A, B, C] with home channel B it is 1, and with no match it is -1.
        Iterator iterator2 = list2.iterator();
        int i = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                i = -1;
                break;
            }
            if (ChannelGuideKt.isSameChannel(((ChannelTimeline) iterator2.next()).channel, homeState.channel)) {
                break;
            }
            i++;
        }
        if (i < 0) {
            // With a pinned group nothing more happens. Otherwise the guide scrolls to the row
            // window that findEpgRowBoundary reports for the home channel, and the job is marked
            // done only when no boundary exists.
            if (!((Boolean) this.groupPinned.getValue()).booleanValue()) {
                EpgRowBoundary findEpgRowBoundary = channelGridViewModel.findEpgRowBoundary(homeState.channel, null);
                if (findEpgRowBoundary != null) {
                    ChannelGuideKt.setScrollIndex(findEpgRowBoundary.windowStartIndex, this.scrollIndex);
                } else {
                    mutableState2.setValue(Boolean.TRUE);
                }
            }
            return unit;
        }
        // r4.m_2.V is given the index found above; a null result marks the job done instead of
        // tuning.
        ChannelTimeline channel2 = (ChannelTimeline) r4.m_2.V(i, list2);
        if (channel2 == null) {
            mutableState2.setValue(Boolean.TRUE);
            return unit;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Loading is raised and navigationState is rewritten with ScreenMode.GRID, index i and the
        // captured time before tuneChannel is called; the same currentTimeMillis value feeds the
        // program lookup.
        ChannelGuideKt.setLoading(this.loadingFlag, true);
        MutableState mutableState6 = this.navigationState;
        mutableState6.setValue(NavigationState.copy$default(
                (NavigationState) mutableState6.getValue(),
                ScreenMode.GRID,
                0, i, currentTimeMillis, 2));
        MutableLongState mutableLongState = this.timeState;
        // Look up the program airing now within a two-hour window.
        ResolvedSelection timedProgramSelect = ProgramLookup.select(channel2.programs, currentTimeMillis, mutableLongState.getLongValue(), mutableLongState.getLongValue() + 7200000, false);
        // The literal "startup", the trailing null and 0x600 are fixed arguments. The rest are
        // shared holders in tuneChannel's parameter order, which must be kept because many of them
        // share a type.
        ChannelGuideKt.tuneChannel(
                this.player, this.playerReady, this.isSeeking, this.isCancelled, this.isInitial,
                this.isRecovering, this.lastPlayed, this.tuneState, this.retryState, this.rateState,
                this.doneState, this.bufferState, this.seekState, this.pendingState,
                this.holdState, this.volumeState, this.selectedGroupName, this.trackState,
                this.captionState, this.errorState, this.loopState, this.retryCount,
                this.mutedState, this.speedState, this.indexState, this.positionState,
                this.durationState, this.bitrateState, this.scope, this.sourceState,
                this.currentFlow, this.qualityState, this.sizeState, this.widthState,
                this.context, this.groupDao, this.relay, this.providerState,
                channel2.channel, timedProgramSelect.program,
                "startup", null, 0x600
        );
        // doneState is set only after tuneChannel returns, so if tuneChannel throws it stays
        // unset; the guard near the top reads this holder through isStartupTuneDone.
        mutableState2.setValue(Boolean.TRUE);
        AnalyticsContext analyticsContext = (AnalyticsContext) this.providerState.getValue();
        String str7 = (String) this.selectedGroupName.getValue();
        // Logs a fixed 0L together with a detail string such as "group=News channelId=42"; a null
        // selected group prints as "group=".
        ProgramLookup.logTiming(
                "EPG_AUTO_TUNE_LAST_CHANNEL_MS",
                0L,
                analyticsContext,
                "group=" + (str7 != null ? str7 : "") + " channelId=" + channel2.channel.id
        );
        return unit;
    }
}
