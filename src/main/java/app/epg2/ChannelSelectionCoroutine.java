/*
 * A coroutine body that, without suspending, realigns list scrolling and the highlighted row with
 * the view model's row window. It does nothing when isTimeshifting, isPip or isLocked is true,
 * when channels is empty, or when DvrAndEpgUtils.isSameAsPublished returns false for groupNames
 * against channelsState. Otherwise, if selectedChannelState's window equals windowState, it hands
 * the window start to Defaults.setScrollIndex. When there is no pending selection and
 * channelIndexState passes Defaults.isTrue, it also writes back a navigation state whose
 * selectedRowIndex is moved by the same distance.
 */
package app.epg2;

import app.dvr.DvrAndEpgUtils;
import epg.navigation.NavigationState;
import app.sync.ChannelViewModel;
import app.sync.EpgRowWindow;
import java.util.List;

public final class ChannelSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List channels;
    public final ChannelViewModel channelsFlow;
    public final J.State selectedChannelState;
    public final boolean isPip;
    public final J.MutableIntState listState;
    public final List groupNames;
    public final boolean isLocked;
    public final J.MutableState channelIndexState;
    public final J.MutableState selectionState;
    public final J.MutableState pendingSelection;
    public final boolean isTimeshifting;

    public ChannelSelectionCoroutine(boolean z, boolean z2, boolean z3, List list, List list2, ChannelViewModel channelViewModel, J.State state, J.MutableIntState mutableIntState, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isTimeshifting = z;
        this.isPip = z2;
        this.isLocked = z3;
        this.channels = list;
        this.groupNames = list2;
        this.channelsFlow = channelViewModel;
        this.selectedChannelState = state;
        this.listState = mutableIntState;
        this.pendingSelection = mutableState;
        this.channelIndexState = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it to completion with Unit,
        // since invokeSuspend never suspends.
        return ((ChannelSelectionCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(q4.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; every captured field is copied in constructor order, so a
        // new field must be added here as well.
        return new ChannelSelectionCoroutine(this.isTimeshifting, this.isPip, this.isLocked, this.channels, this.groupNames, this.channelsFlow, this.selectedChannelState, this.listState, this.pendingSelection, this.channelIndexState, this.selectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        kotlin.Unit unit = q4.Unit.INSTANCE;
        // All five guards must pass; the checks on the three booleans come first and are the
        // cheapest, and the published-list comparison runs last.
        if (!this.isTimeshifting && !this.isPip && !this.isLocked && !this.channels.isEmpty() && DvrAndEpgUtils.isSameAsPublished(this.groupNames, (List) this.channelsFlow.channelsState.getValue())) {
            float f = Defaults.defaultSpacing;
            // The comparison uses the view model's current windowState, so a window that has moved
            // on since selection leaves both scroll and highlight unchanged.
            if (E4.Intrinsics.areEqual((EpgRowWindow) this.selectedChannelState.getValue(), this.channelsFlow.windowState.getValue())) {
                // Distance the list has to move; the selected row is shifted back by the same amount.
                int i = ((EpgRowWindow) this.selectedChannelState.getValue()).startIndex - this.listState.getIntValue();
                // Runs after the distance is read, so the distance reflects listState as it was
                // before this call, which receives listState and may change it.
                Defaults.setScrollIndex(((EpgRowWindow) this.selectedChannelState.getValue()).startIndex, this.listState);
                if (((PendingSelection) this.pendingSelection.getValue()) == null && Defaults.isTrue(this.channelIndexState)) {
                    J.MutableState mutableState = this.selectionState;
                    NavigationState navigationState = (NavigationState) mutableState.getValue();
                    // A pending selection takes priority, so the highlight is left alone while one
                    // exists. Example: window start 40 with listState at 35 gives a distance of 5,
                    // so a selectedRowIndex of 7 becomes 2 before b_2.H is applied with 0 and a
                    // value derived from channels; the copy mask is 11.
                    mutableState.setValue(NavigationState.copy(navigationState, null, 0, android.support.v4.media.session.b_2.H(navigationState.selectedRowIndex - i, 0, r4.n_2.x(this.channels)), 0, 11));
                }
            }
        }
        return unit;
    }
}
