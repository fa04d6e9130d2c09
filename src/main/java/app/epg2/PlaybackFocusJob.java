/*
 * Coroutine body that moves EPG focus back to the channel currently playing once a pending focus
 * request is valid. It reads a request token and an AutoBackFocusTarget. Both must be present and
 * match the current clock token, and the group filter, published channel list and row window must
 * agree with the view model. It then finds the channel's row, aligns the time window, asks the
 * view model to load a new window when the start moved, and switches navigation to the grid at
 * that row and time. When the request is stale or the channel has no row boundary, the request is
 * cleared. Several other unmet conditions return early without clearing, so a later run can retry.
 */
package app.epg2;

import app.dvr.DvrAndEpgUtils;
import app.sync.ChannelViewModel;
import app.sync.EpgRowBoundary;
import app.sync.EpgRowWindow;
import app.channel.ChannelTimeline;
import app.live.Channel;
import epg.navigation.NavigationState;
import epg.navigation.ProgramLookup;
import epg.navigation.ScreenMode;
import app.theme.AnalyticsContext;
import app.util.CoreUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackFocusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope the job was launched in, and read at the start of
     * invokeSuspend.
     */
    public Object scope;
    public final List channelList;
    public final List groupList;
    public final ChannelViewModel viewModel;
    public final J.U_2 focusRequest;
    public final J.U_2 focusedChannelState;
    public final J.a0_2 clock;
    public final J.N0_2 groupFilter;
    public final J.N0_2 isFiltering;
    public final J.N0_2 selectedRowState;
    public final J.a0_2 focusTimeState;
    public final J.Z_2 scrollState;
    public final Long startTime;
    public final Long endTime;
    public final boolean useNowTime;
    public final J.a0_2 lastFocusTime;
    public final J.a0_2 windowStart;
    public final J.U_2 layoutState;
    public final J.U_2 autoScrollState;
    public final J.N0_2 analyticsContext;

    public PlaybackFocusJob(List list, List list2, ChannelViewModel channelViewModel, J.U_2 mutableState, J.U_2 mutableState2, J.a0_2 mutableLongState, J.N0_2 animatedState, J.N0_2 animatedState2, J.N0_2 animatedState3, J.a0_2 mutableLongState2, J.Z_2 mutableIntState, Long l, Long l2, boolean z, J.a0_2 mutableLongState3, J.a0_2 mutableLongState4, J.U_2 mutableState3, J.U_2 mutableState4, J.N0_2 animatedState4, Continuation continuation) {
        super(2, continuation);
        this.channelList = list;
        this.groupList = list2;
        this.viewModel = channelViewModel;
        this.focusRequest = mutableState;
        this.focusedChannelState = mutableState2;
        this.clock = mutableLongState;
        this.groupFilter = animatedState;
        this.isFiltering = animatedState2;
        this.selectedRowState = animatedState3;
        this.focusTimeState = mutableLongState2;
        this.scrollState = mutableIntState;
        this.startTime = l;
        this.endTime = l2;
        this.useNowTime = z;
        this.lastFocusTime = mutableLongState3;
        this.windowStart = mutableLongState4;
        this.layoutState = mutableState3;
        this.autoScrollState = mutableState4;
        this.analyticsContext = animatedState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create and runs it at once with Unit as the
        // resume value.
        return ((PlaybackFocusJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackFocusJob playbackFocusJob = new PlaybackFocusJob(this.channelList, this.groupList, this.viewModel, this.focusRequest, this.focusedChannelState, this.clock, this.groupFilter, this.isFiltering, this.selectedRowState, this.focusTimeState, this.scrollState, this.startTime, this.endTime, this.useNowTime, this.lastFocusTime, this.windowStart, this.layoutState, this.autoScrollState, this.analyticsContext, continuation);
        playbackFocusJob.scope = obj;
        return playbackFocusJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        float f = Defaults.baseDp;
        Long l = (Long) this.focusRequest.getValue();
        if (l == null) {
            return Unit.INSTANCE;
        }
        long jLongValue = l.longValue();
        AutoBackFocusTarget autoBackFocusTarget = (AutoBackFocusTarget) this.focusedChannelState.getValue();
        if (autoBackFocusTarget == null) {
            return Unit.INSTANCE;
        }
        // The request token must equal both the target's interaction token and the current clock
        // value. Otherwise a newer interaction has happened, so both request holders are cleared
        // and nothing moves.
        if (jLongValue != autoBackFocusTarget.interactionToken || jLongValue != this.clock.k()) {
            this.focusRequest.setValue(null);
            this.focusedChannelState.setValue(null);
            return Unit.INSTANCE;
        }
        String b = autoBackFocusTarget.groupName;
        if (b != null) {
            String str = (String) this.groupFilter.getValue();
            if (str == null) {
                str = "";
            }
            // A null group filter is compared as an empty string, and the comparison is
            // case-sensitive. On a mismatch the request is left in place, so a later run after the
            // filter changes can still act.
            if (!StringsKt.equals(str, b, false)) {
                return Unit.INSTANCE;
            }
        }
        // The job waits, without clearing the request, while a group change is pending, while the
        // list is empty, or while the shown list or row window differs from the view model's
        // published values.
        if (Defaults.hasPendingGroup(this.isFiltering) || this.channelList.isEmpty() || !DvrAndEpgUtils.isSameAsPublished(this.groupList, (List) this.viewModel.channelListState.getValue()) || !Intrinsics.areEqual((EpgRowWindow) this.selectedRowState.getValue(), this.viewModel.windowState.getValue())) {
            return Unit.INSTANCE;
        }
        String strA = ((EpgRowWindow) this.selectedRowState.getValue()).groupTitle;
        if (strA != null && !StringsKt.isBlank(strA)) {
            if (!StringsKt.equals(((EpgRowWindow) this.selectedRowState.getValue()).groupTitle, (String) this.groupFilter.getValue(), false)) {
                return Unit.INSTANCE;
            }
        }
        Channel channelJ = autoBackFocusTarget.channel;
        int i;
        if (channelJ != null) {
            EpgRowBoundary rowBoundary = this.viewModel.findRowBoundary(channelJ, null);
            // A channel with no row boundary cannot be focused. The request is dropped, and the
            // token is stored in focusTimeState.
            if (rowBoundary == null) {
                this.focusRequest.setValue(null);
                this.focusedChannelState.setValue(null);
                this.focusTimeState.l(jLongValue);
                return Unit.INSTANCE;
            }
            // Syncing the scroll index can change the published list, so the list comparison is
            // repeated before the row lookup.
            Defaults.syncChannelIndex(rowBoundary.windowStartIndex, this.scrollState);
            if (!DvrAndEpgUtils.isSameAsPublished(this.groupList, (List) this.viewModel.channelListState.getValue())) {
                return Unit.INSTANCE;
            }
        }
        if (channelJ != null) {
            // Linear search for the target channel using Defaults.sameChannel. It yields -1 when
            // no row matches.
            Iterator it = this.channelList.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                if (Defaults.sameChannel(((ChannelTimeline) it.next()).channel, channelJ)) {
                    break;
                }
                i2++;
            }
            i = i2;
        } else if (((EpgRowWindow) this.selectedRowState.getValue()).startIndex != 0) {
            this.viewModel.requestRecovery(false);
            return Unit.INSTANCE;
        } else {
            i = 0;
        }
        // When the channel is not in the shown list, the request is kept for a later attempt.
        if (i < 0) {
            return Unit.INSTANCE;
        }
        Defaults.syncChannelIndex(((EpgRowWindow) this.selectedRowState.getValue()).startIndex, this.scrollState);
        long jCurrentTimeMillis = System.currentTimeMillis();
        Long jD = autoBackFocusTarget.catchupAnchorMs;
        // A catch-up anchor, when present, sets the focus time. Otherwise the focus time is the
        // current time.
        long focusTime = jD != null ? jD.longValue() : jCurrentTimeMillis;
        Long l2 = this.startTime;
        long windowStartMs;
        if (jD != null) {
            // Catch-up playback: snap the focus time down to a half-hour boundary.
            windowStartMs = Defaults.alignToWindow(l2, this.endTime, this.useNowTime, (focusTime / 1800000L) * 1800000L);
        } else {
            // Live playback uses the current time rounded down to the half hour, clamped against
            // the start bound. No end bound is passed.
            windowStartMs = CoreUtils.clampToEpgWindow(CoreUtils.roundDownToHalfHour(jCurrentTimeMillis), l2, null);
        }
        this.lastFocusTime.l(jCurrentTimeMillis);
        // A reload is requested only when the window start actually moved, which avoids refetching
        // for focus changes inside the same window.
        if (this.windowStart.k() != windowStartMs) {
            Defaults.updateWindowStart(this.windowStart, windowStartMs);
            // Loads a two-hour window starting at the new window start.
            this.viewModel.loadWindow(jCurrentTimeMillis, windowStartMs, windowStartMs + 7200000L);
        }
        // Navigation switches to the grid with the found row index and the focus time. The other
        // copy arguments are passed as 0 and 2.
        this.layoutState.setValue(NavigationState.copy((NavigationState) this.layoutState.getValue(), ScreenMode.GRID, 0, i, focusTime, 2));
        // Auto-scroll is turned on only for live playback. A catch-up anchor turns it off.
        Defaults.setBoolValue(this.autoScrollState, jD == null);
        String strE = autoBackFocusTarget.reason;
        // Only requests whose reason starts with "idle" record their token in focusTimeState.
        if (StringsKt.startsWith(strE, "idle", false)) {
            this.focusTimeState.l(jLongValue);
        }
        // Both holders are cleared only after focus has moved, so any early return above leaves
        // the request ready to retry.
        this.focusRequest.setValue(null);
        this.focusedChannelState.setValue(null);
        AnalyticsContext analyticsContext = (AnalyticsContext) this.analyticsContext.getValue();
        String str2 = (String) this.groupFilter.getValue();
        if (str2 == null) {
            str2 = "";
        }
        // The logged fields include the resolved row and its channel id. Indexing the list with i
        // is in range because i was found by the earlier search or is 0 only when the window
        // starts at 0 and the list is non-empty.
        ProgramLookup.logTiming("EPG_PLAYBACK_FOCUS_MS", 0L, analyticsContext, "reason=" + strE + " group=" + str2 + " channelId=" + ((ChannelTimeline) this.channelList.get(i)).channel.id + " row=" + i + " window=" + ((EpgRowWindow) this.selectedRowState.getValue()).startIndex + " catchup=" + (jD != null));
        return Unit.INSTANCE;
    }
}
