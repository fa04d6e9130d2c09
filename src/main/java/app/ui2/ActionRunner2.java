/*
 * Holds a no-argument action whose behavior is fixed by the constructor used. Each constructor
 * stores a case number in $r8$classId and places its arguments in the shared f$ slots; invoke()
 * switches on that number and casts the slots back. Case 0 hands a GroupFetchContinuation to
 * N4.C_2.t, and case 1 handles a press using a reminder prompt, a double-press timer and
 * navigation. Cases 2 and 3 forward to ChannelGuideKt.applyGroupVisibility and
 * MatchComposables.onCardSelected, and case 4 picks a scroll target by ProviderType. Slot meaning
 * depends on the case, so a constructor and its invoke branch must change together.
 */
package app.ui2;

import java.util.List;

import app.epg2.ChannelGuideKt;
import app.epg3.DvrScheduler;
import app.epg3.GroupVisibilityMenuState;
import app.live.ChannelDao;
import app.channels2.MatchComposables;
import app.m3u.ChannelGroupStore;
import app.ondemand.IntegratedOnDemandGroup;
import app.playlist.ProviderType;
import app.settings.BackupScreens;
import app.sync.ChannelViewModel;
import app.sync.OnDemandCard;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import E4.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ActionRunner2 extends Lambda implements Function0 {
    /**
     * Case selector written once by each constructor as 0, 1, 2, 3 or 4; invoke() sends any value
     * other than 0–3 to the ProviderType scroll branch.
     */
    public final int $r8$classId;
    /**
     * f$0 through f$6 are untyped slots whose contents differ per case. For example, f$0 is the
     * AppReminderPromptState in case 0, the current route string in case 1, the
     * GroupVisibilityMenuState in case 2, the OnDemandCard in case 3 and the first FocusRequester
     * in case 4.
     */
    public final Object f$0;
    public final Object f$1;
    /**
     * The only slot typed MutableState, and every case uses it. Cases 0, 2 and 3 pass it on, case
     * 1 reads it as the AppReminderPromptState and case 4 reads it as the ProviderType.
     */
    public final MutableState f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;

    /**
     * Case 0 constructor: stores the prompt state, scope, view model, controller, DAO and
     * scheduler for the GroupFetchContinuation built on each invoke().
     */
    public ActionRunner2(AppReminderPromptState widgetUpdater, CoroutineScope coroutineScope, ChannelViewModel channelViewModel, NavHostController navHostController, ChannelDao channelDao, DvrScheduler dvrScheduler, MutableState mutableState) {
        super(0);
        this.$r8$classId = 0;
        this.f$0 = widgetUpdater;
        this.f$1 = coroutineScope;
        this.f$3 = channelViewModel;
        this.f$4 = navHostController;
        this.f$5 = channelDao;
        this.f$6 = dvrScheduler;
        this.f$2 = mutableState;
    }

    @Override
    public final Object invoke() {
        // All slots are loaded into locals up front but cast only inside the branch that owns
        // them, so a cast never meets a slot filled by another constructor.
        MutableState mutableState = this.f$2;
        Unit unit = Unit.INSTANCE;
        Object obj = this.f$0;
        Object obj2 = this.f$3;
        Object obj3 = this.f$4;
        Object obj4 = this.f$5;
        Object obj5 = this.f$1;
        Object obj6 = this.f$6;
        switch (this.$r8$classId) {
            case 0:
                // A new GroupFetchContinuation is built on every call, with true as its first
                // argument and null as its last, then passed with the scope to N4.C_2.t.
                GroupFetchContinuation groupFetchContinuation = new GroupFetchContinuation(true, (AppReminderPromptState) obj, (ChannelViewModel) obj2, (NavHostController) obj3, (ChannelDao) obj4, (DvrScheduler) obj6, mutableState, null);
                N4.C_2.t((CoroutineScope) obj5, null, 0, groupFetchContinuation, 3);
                return unit;
            case 1:
                // Case 1: while a AppReminderPromptState is held in state, a press clears it through a
                // coroutine and skips the main-screen timing below.
                AppReminderPromptState widgetUpdater = (AppReminderPromptState) mutableState.getValue();
                if (widgetUpdater != null) {
                    ClearCanceledCoroutine clearCanceledCoroutine = new ClearCanceledCoroutine(widgetUpdater, (DvrScheduler) obj6, mutableState, null);
                    N4.C_2.t((CoroutineScope) obj5, null, 0, clearCanceledCoroutine, 3);
                } else {
                    // In case 1, f$3 is a Boolean MutableState flag and f$5 a MutableState holding
                    // the last press time in milliseconds.
                    MutableState mutableState2 = (MutableState) obj2;
                    boolean booleanValue = (Boolean) mutableState2.getValue();
                    MutableState mutableState3 = (MutableState) obj4;
                    long currentTimeMillis;
                    // When the flag is already set, the press clears it and writes 0 as the stored
                    // time. Any later main-screen press is then measured against 0, so with a real
                    // clock value it falls outside the 1500 ms window.
                    if (booleanValue) {
                        mutableState2.setValue(Boolean.FALSE);
                        currentTimeMillis = 0L;
                    } else {
                        // Off the main screen, the time is never touched. The controller's popBackStack() is
                        // tried first, and "mainScreen" is navigated to only when it returns
                        // false.
                        if (!Intrinsics.a((String) obj, "mainScreen")) {
                            NavHostController navHostController = (NavHostController) obj3;
                            if (!navHostController.popBackStack()) {
                                navHostController.navigate("mainScreen", NavigationActionLambda.navActionFourteenth);
                            }
                            return unit;
                        }
                        // Example: with a stored time of 10000 and a current time of 11200, the
                        // gap is 1200 ≤ 1500, so the flag is set and the stored time kept. At
                        // 12000 the gap is 2000, so 12000 replaces the stored time.
                        currentTimeMillis = System.currentTimeMillis();
                        // A second press on the main screen within 1500 ms sets the flag
                        if (currentTimeMillis - ((Number) mutableState3.getValue()).longValue() <= 1500L) {
                            mutableState2.setValue(Boolean.TRUE);
                            return unit;
                        }
                    }
                    // Reached both after clearing the flag (writes 0) and after a slow main-screen
                    // press (writes the current time); a fast second press returns before this
                    // write.
                    mutableState3.setValue(currentTimeMillis);
                }
                return unit;
            case 2:
                // Slots are passed in the order applyGroupVisibility takes them; f$5 is given as a
                // plain State although the constructor received it as a MutableState.
                ChannelGuideKt.applyGroupVisibility((ChannelGroupStore) obj5, (List) obj3, mutableState, (State) obj4, (ChannelViewModel) obj2, (MutableState) obj6, (GroupVisibilityMenuState) obj);
                return unit;
            case 3:
                // Forwards both callbacks, both states, the scope, the group and the selected card
                // unchanged; case 3 adds no logic of its own.
                MatchComposables.onCardSelected((Function1) obj2, (Function2) obj6, mutableState, (MutableState) obj4, (CoroutineScope) obj5, (IntegratedOnDemandGroup) obj3, (OnDemandCard) obj);
                return unit;
            default:
                float f = BackupScreens.CardWidth;
                // The ProviderType ordinal chooses the focus target: 0 uses f$0, 1 uses f$3, 2
                // uses f$4 and 3 uses f$5. Any higher ordinal scrolls nothing.
                int ordinal = ((ProviderType) mutableState.getValue()).ordinal();
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) obj6;
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                BackupScreens.scrollToPosition(coroutineScope, listState, (androidx.compose.ui.focus.FocusRequester) obj4, null);
                            }
                        } else {
                            BackupScreens.scrollToPosition(coroutineScope, listState, (androidx.compose.ui.focus.FocusRequester) obj3, null);
                        }
                    } else {
                        BackupScreens.scrollToPosition(coroutineScope, listState, (androidx.compose.ui.focus.FocusRequester) obj2, null);
                    }
                } else {
                    BackupScreens.scrollToPosition(coroutineScope, listState, (androidx.compose.ui.focus.FocusRequester) obj, null);
                }
                return unit;
        }
    }

    /**
     * Case 3 constructor: the card goes to f$0, the first callback to f$3 and the second
     * MutableState to f$5, matching the casts in invoke().
     */
    public ActionRunner2(Function1 function1, Function2 function2, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, IntegratedOnDemandGroup integratedOnDemandGroup, OnDemandCard onDemandCard) {
        super(0);
        this.$r8$classId = 3;
        this.f$0 = onDemandCard;
        this.f$3 = function1;
        this.f$4 = integratedOnDemandGroup;
        this.f$1 = coroutineScope;
        this.f$2 = mutableState;
        this.f$5 = mutableState2;
        this.f$6 = function2;
    }

    /**
     * Case 2 constructor: the snapshot state fills f$2, the first MutableState f$5 and the second
     * f$6, the order in which invoke() hands them to applyGroupVisibility.
     */
    public ActionRunner2(MutableState mutableState, MutableState mutableState2, J.c0_2 snapshotState, ChannelGroupStore channelGroupStore, GroupVisibilityMenuState groupVisibilityMenuState, List list, List list2, ChannelViewModel channelViewModel) {
        super(0);
        this.$r8$classId = 2;
        this.f$0 = groupVisibilityMenuState;
        this.f$1 = channelGroupStore;
        this.f$4 = list;
        this.f$2 = snapshotState;
        this.f$5 = mutableState;
        this.f$3 = channelViewModel;
        this.f$6 = mutableState2;
    }

    /**
     * Case 4 constructor: target0 to target3 fill f$0, f$3, f$4 and f$5 in that order, the same
     * order the ordinal switch reads them.
     */
    public ActionRunner2(androidx.compose.ui.focus.FocusRequester target0, androidx.compose.ui.focus.FocusRequester target1, androidx.compose.ui.focus.FocusRequester target2, androidx.compose.ui.focus.FocusRequester target3, MutableState mutableState, CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState listState) {
        super(0);
        this.$r8$classId = 4;
        this.f$0 = target0;
        this.f$3 = target1;
        this.f$4 = target2;
        this.f$5 = target3;
        this.f$2 = mutableState;
        this.f$1 = coroutineScope;
        this.f$6 = listState;
    }

    /**
     * Case 1 constructor: str is the current route compared with "mainScreen", mutableState2 is
     * the Boolean flag and mutableState3 is the last press time.
     */
    public ActionRunner2(String str, NavHostController navHostController, MutableState mutableState, CoroutineScope coroutineScope, DvrScheduler dvrScheduler, MutableState mutableState2, MutableState mutableState3) {
        super(0);
        this.$r8$classId = 1;
        this.f$0 = str;
        this.f$4 = navHostController;
        this.f$2 = mutableState;
        this.f$1 = coroutineScope;
        this.f$6 = dvrScheduler;
        this.f$3 = mutableState2;
        this.f$5 = mutableState3;
    }
}
