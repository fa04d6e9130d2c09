/*
 * For live content, recomputes which entry of the selected settings section should be selected and
 * writes an index back to the shared int state. It takes the section from the navigation state's
 * selectedRowIndex and hands it, with the quality option count, the DeviceInfo count, the default
 * option list size and the theme, to ChannelGuideKt.findSelectedIndex. The current index, 0 and
 * that result minus one then go through b_2.H, and the outcome goes to updateSelection. The body
 * has no suspension point, so each run completes within one invokeSuspend call.
 */
package app.epg2;

import app.billing.DeviceInfo;
import app.theme.ThemeDefinition;
import epg.navigation.NavigationState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class QualitySelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ J.U_2 $defaultOptionLabel$delegate;
    public final /* synthetic */ boolean $isLiveContent;
    public final /* synthetic */ List $qualityOptions;
    public final /* synthetic */ List $sectionItems;
    public final /* synthetic */ J.U_2 $selectedSection$delegate;
    public final /* synthetic */ J.Z_2 $selectedSectionIndex$delegate;
    public final /* synthetic */ J.N0_2 $thumbnailTracks;
    public final /* synthetic */ J.U_2 $trackSelectionOverride$delegate;
    public final /* synthetic */ J.N0_2 $trackSelector;

    public QualitySelectionCoroutine(boolean z, List list, List list2, J.U_2 mutableState, J.Z_2 mutableIntState, J.U_2 mutableState2, J.N0_2 animatedState, J.U_2 mutableState3, J.N0_2 animatedState2, Continuation continuation) {
        super(2, continuation);
        this.$isLiveContent = z;
        this.$sectionItems = list;
        this.$qualityOptions = list2;
        this.$selectedSection$delegate = mutableState;
        this.$selectedSectionIndex$delegate = mutableIntState;
        this.$trackSelectionOverride$delegate = mutableState2;
        this.$trackSelector = animatedState;
        this.$defaultOptionLabel$delegate = mutableState3;
        this.$thumbnailTracks = animatedState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance from create with Unit as the resumed value.
        return ((QualitySelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        J.U_2 mutableState = this.$defaultOptionLabel$delegate;
        J.N0_2 animatedState = this.$thumbnailTracks;
        return new QualitySelectionCoroutine(this.$isLiveContent, this.$sectionItems, this.$qualityOptions, this.$selectedSection$delegate, this.$selectedSectionIndex$delegate, this.$trackSelectionOverride$delegate, this.$trackSelector, mutableState, animatedState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        Unit unit = Unit.INSTANCE;
        // Non-live content leaves the selection untouched.
        if (!this.$isLiveContent) {
            return unit;
        }
        float f = ChannelGuideKt.defaultSpacing;
        // r4.m_2.V receives the selected row index and the section list; its result is cast to
        // EpgSettingsSection and passed on as is.
        EpgSettingsSection epgSettingsSection = (EpgSettingsSection) r4.m_2.V(((NavigationState) this.$selectedSection$delegate.getValue()).selectedRowIndex, this.$sectionItems);
        J.Z_2 mutableIntState = this.$selectedSectionIndex$delegate;
        // The current index is read before findSelectedIndex so it can be passed to b_2.H with the
        // new upper value.
        int intValue = mutableIntState.k();
        int findSelectedIndex = ChannelGuideKt.findSelectedIndex((String) this.$trackSelectionOverride$delegate.getValue(), epgSettingsSection, this.$qualityOptions.size(), ((DeviceInfo) this.$trackSelector.getValue()).getCount(), ((List) this.$defaultOptionLabel$delegate.getValue()).size(), (ThemeDefinition) this.$thumbnailTracks.getValue());
        // The result minus one is floored at 0: a result of 4 gives 3, while 0 gives -1 and
        // becomes 0.
        int i = findSelectedIndex - 1;
        if (i < 0) {
            i = 0;
        }
        // b_2.H gets the current index, 0 and that value, and updateSelection receives its outcome
        // with the same int state that was read.
        ChannelGuideKt.updateSelection(android.support.v4.media.session.b_2.H(intValue, 0, i), mutableIntState);
        return unit;
    }
}
