/*
 * Coroutine body that pushes the current analytics context from a provider state into the
 * activity's ChannelViewModel. a0 builds a fresh copy through c with the given continuation and
 * runs g with Unit, so each launch works on its own instance holding the same activity and
 * provider.
 */
package app.ui2;

import dev.sluice.sluicebox.MainActivity;

import app.sync.ChannelViewModel;
import app.theme.AnalyticsContext;

public final class ChannelLoadEffect extends w4.i_2 implements D4.e_2 {
    public final MainActivity $activity;
    public final J.N0_2 $providerValue;

    public ChannelLoadEffect(MainActivity mainActivity, J.N0_2 providerValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$providerValue = providerValue;
    }

    @Override
    public final Object a0(Object coroutineScope, Object continuation) {
        ChannelLoadEffect effect = (ChannelLoadEffect) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = q4.m_2.a;
        effect.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object coroutine, kotlin.coroutines.Continuation coroutineContinuation) {
        return new ChannelLoadEffect(this.$activity, this.$providerValue, coroutineContinuation);
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        // The view model field on MainActivity may still be null when this runs; in that case
        // E4.k_2.j is given the field name and the method ends by throwing, so nothing is applied.
        ChannelViewModel target = this.$activity.channelViewModel;
        if (target == null) {
            E4.k_2.j("channelViewModel");
            throw null;
        }
        // The provider value is read when g runs, not when the effect was built.
        target.applyAnalyticsContext((AnalyticsContext) this.$providerValue.getValue());
        return q4.m_2.a;
    }
}
