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

/**
 * Keeps the selected quality index in range for the current section. It has no suspension point,
 * so one run completes within a single invokeSuspend call.
 */
public final class QualitySelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ androidx.compose.runtime.MutableState $defaultOptionLabel$delegate;
    public final /* synthetic */ boolean $isLiveContent;
    public final /* synthetic */ List $qualityOptions;
    public final /* synthetic */ List $sectionItems;
    public final /* synthetic */ androidx.compose.runtime.MutableState $selectedSection$delegate;
    public final /* synthetic */ androidx.compose.runtime.MutableIntState $selectedSectionIndex$delegate;
    public final /* synthetic */ androidx.compose.runtime.State $thumbnailTracks;
    public final /* synthetic */ androidx.compose.runtime.MutableState $trackSelectionOverride$delegate;
    public final /* synthetic */ androidx.compose.runtime.State $trackSelector;

    public QualitySelectionCoroutine(boolean z, List list, List list2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.State animatedState, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.State animatedState2, Continuation continuation) {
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
        // Each invocation builds a fresh copy through create and runs it with Unit as its result.
        return ((QualitySelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.compose.runtime.MutableState mutableState = this.$defaultOptionLabel$delegate;
        androidx.compose.runtime.State animatedState = this.$thumbnailTracks;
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
        // The section is picked from $sectionItems by the navigation row index.
        EpgSettingsSection epgSettingsSection = (EpgSettingsSection) r4.m_2.V(((NavigationState) this.$selectedSection$delegate.getValue()).selectedRowIndex, this.$sectionItems);
        androidx.compose.runtime.MutableIntState mutableIntState = this.$selectedSectionIndex$delegate;
        // The current index is read before the new upper bound is computed.
        int intValue = mutableIntState.getIntValue();
        int findSelectedIndex = ChannelGuideKt.findSelectedIndex((String) this.$trackSelectionOverride$delegate.getValue(), epgSettingsSection, this.$qualityOptions.size(), ((DeviceInfo) this.$trackSelector.getValue()).getCount(), ((List) this.$defaultOptionLabel$delegate.getValue()).size(), (ThemeDefinition) this.$thumbnailTracks.getValue());
        // The upper bound is one below the count from findSelectedIndex, floored at 0. A count of
        // 5 gives 4, and a count of 0 gives 0.
        int i = findSelectedIndex - 1;
        if (i < 0) {
            i = 0;
        }
        // The current index is passed with 0 and that bound through H, and the result goes to
        // updateSelection.
        ChannelGuideKt.updateSelection(android.support.v4.media.session.b_2.H(intValue, 0, i), mutableIntState);
        return unit;
    }
}
