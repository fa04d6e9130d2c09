/*
 * Four-argument lambda that renders ChannelGuideKt.GroupSection for a view model and a group
 * title. The six shared instances differ only in variant. Every switch branch makes the same
 * checks and the same call, so all variants behave alike.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function4;

import app.epg2.ChannelGuideKt;
import app.sync.ChannelViewModel;

import kotlin.Unit;

public final class GroupSectionLambda extends LambdaImpl implements Function4 {

    /**
     * ScreenLambdas wraps each of these six instances in its own ComposableLambdaImpl, so they
     * remain distinct objects even though their behavior matches.
     */
    public static final GroupSectionLambda variantOne = new GroupSectionLambda(4, 0);

    public static final GroupSectionLambda variantTwo = new GroupSectionLambda(4, 1);

    public static final GroupSectionLambda variantThree = new GroupSectionLambda(4, 2);

    public static final GroupSectionLambda variantFour = new GroupSectionLambda(4, 3);

    public static final GroupSectionLambda variantFive = new GroupSectionLambda(4, 4);

    public static final GroupSectionLambda variantSix = new GroupSectionLambda(4, 5);

    /**
     * Set at construction and read once per invoke to pick the switch branch; any value above 4
     * falls to the default branch.
     */
    public final int variant;

    public GroupSectionLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        ChannelViewModel channelViewModel = (ChannelViewModel) obj;
        String str = (String) obj2;
        Composer composer = (Composer) obj3;
        // The fourth argument arrives boxed, so any Number is accepted and narrowed to int.
        int flags = ((Number) obj4).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the view model or title is null, before any
                // composition work starts.
                Intrinsics.checkNotNullParameter("viewModel", channelViewModel);
                Intrinsics.checkNotNullParameter("groupTitle", str);
                // Passes on only flags & 112 and always adds 8. For flags 50 the callee gets (50 &
                // 112) | 8 = 48 | 8 = 56.
                ChannelGuideKt.GroupSection(channelViewModel, str, composer, (flags & 112) | 8);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter("viewModel", channelViewModel);
                Intrinsics.checkNotNullParameter("groupTitle", str);
                ChannelGuideKt.GroupSection(channelViewModel, str, composer, (flags & 112) | 8);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter("viewModel", channelViewModel);
                Intrinsics.checkNotNullParameter("groupTitle", str);
                ChannelGuideKt.GroupSection(channelViewModel, str, composer, (flags & 112) | 8);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter("viewModel", channelViewModel);
                Intrinsics.checkNotNullParameter("groupTitle", str);
                ChannelGuideKt.GroupSection(channelViewModel, str, composer, (flags & 112) | 8);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter("viewModel", channelViewModel);
                Intrinsics.checkNotNullParameter("groupTitle", str);
                ChannelGuideKt.GroupSection(channelViewModel, str, composer, (flags & 112) | 8);
                return unit;
            default:
                Intrinsics.checkNotNullParameter("viewModel", channelViewModel);
                Intrinsics.checkNotNullParameter("groupTitle", str);
                ChannelGuideKt.GroupSection(channelViewModel, str, composer, (flags & 112) | 8);
                return unit;
        }
    }
}
