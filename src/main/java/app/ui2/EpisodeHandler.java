/*
 * Packs several two-argument callbacks into one class, selected by $r8$classId. Most cases restart
 * a composable: they take a Composer and an ignored int, then call mainScreenContent,
 * BillingPlanRow, a ComposableLambdaImpl, EpisodeRow or ProviderSheet with the captured values and
 * a flag derived from f$1. Case 3 is instead an episode click handler: it records two ints,
 * reports the episode, and hands a RetryFetchTask for the list to N4.C_2.t.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import E4.Intrinsics;
import androidx.compose.runtime.Composer;
import J.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.components.MathUtils;
import app.util.AppUtilsKt;
import app.sync.BillingViewModel;
import app.sync.EpgSettingsViewModel;
import app.sync.ChannelViewModel;
import app.sync.EpisodeSummary;
import app.theme.ThemeDefinition;
import androidx.navigation.NavHostController;
import app.ondemand.BrowseHelpers;
import app.ondemand.RetryFetchTask;
import R.ComposableLambdaImpl;
import app.billing.BillingPlan;
import app.billing.DeviceSeatState;
import app.settings.BackupScreens;

public final class EpisodeHandler extends Lambda implements Function2 {
    public final int $r8$classId;
    /**
     * The only captured int. It becomes the flag input in the composable cases; in case 3 it is
     * written to the first MutableIntState and given to RetryFetchTask.
     */
    public final int f$1;
    public final Object f$0;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Case 3 constructor: the callback goes to f$0, the scope to f$2, the two int states to f$3
     * and f$4, and the list state to f$5.
     */
    public EpisodeHandler(int i, Function1 function1, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableIntState mutableIntState2, androidx.compose.foundation.lazy.LazyListState listState) {
        super(2);
        this.$r8$classId = 3;
        this.f$1 = i;
        this.f$0 = function1;
        this.f$2 = coroutineScope;
        this.f$3 = mutableIntState;
        this.f$4 = mutableIntState2;
        this.f$5 = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slots are loaded once before the switch; each branch casts them to the types its
        // constructor stored.
        Object obj3 = this.f$3;
        Object obj4 = this.f$2;
        Object obj5 = this.f$5;
        Object obj6 = this.f$4;
        Unit unit = Unit.INSTANCE;
        Object obj7 = this.f$0;
        int i = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // i | 1 forces the low bit on before J.q_2.Z; for example, f$1 = 6 is passed in as
                // 7, while f$1 = 7 stays 7.
                AppUtilsKt.mainScreenContent((NavHostController) obj7, (ChannelViewModel) obj4, (ThemeDefinition) obj3, (BillingViewModel) obj6, (EpgSettingsViewModel) obj5, composer, J.q_2.Z(i | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MathUtils.BillingPlanRow((BillingPlan) obj7, (String) obj4, (Function0) obj3, (Function0) obj6, (Function0) obj5, composer2, J.q_2.Z(i | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ((ComposableLambdaImpl) obj7).d(this.f$2, this.f$3, this.f$4, this.f$5, composer3, J.q_2.Z(i) | 1);
                return unit;
            case 3:
                EpisodeSummary episodeSummary = (EpisodeSummary) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.f("episode", episodeSummary);
                androidx.compose.ui.text.font.FontFamily arrowTextStyle = BrowseHelpers.arrowTextStyle;
                ((MutableIntState) obj3).l(i);
                ((MutableIntState) obj6).l(intValue);
                ((Function1) obj7).invoke(episodeSummary);
                // The task is built after the callback from the list state and f$1, with null as
                // its last argument, then passed with the scope to N4.C_2.t.
                RetryFetchTask retryFetchTask = new RetryFetchTask((androidx.compose.foundation.lazy.LazyListState) obj5, i, null);
                N4.C_2.t((CoroutineScope) obj4, null, 0, retryFetchTask, 3);
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                MathUtils.EpisodeRow((EpisodeSummary) obj7, (Function0) obj4, (androidx.compose.ui.focus.FocusRequester) obj3, (androidx.compose.ui.focus.FocusRequester) obj6, (Function0) obj5, composer4, J.q_2.Z(i | 1));
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                BackupScreens.ProviderSheet((DeviceSeatState) obj7, (Function0) obj4, (Function1) obj3, (Function0) obj6, (Function0) obj5, composer5, J.q_2.Z(i | 1));
                return unit;
        }
    }

    /**
     * General constructor: obj to obj5 fill f$0, f$2, f$3, f$4 and f$5 in order, i becomes f$1 and
     * i2 becomes the case number.
     */
    public EpisodeHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        super(2);
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$4 = obj4;
        this.f$5 = obj5;
        this.f$1 = i;
    }
}
