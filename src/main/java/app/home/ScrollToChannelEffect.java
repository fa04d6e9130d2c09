/*
 * Coroutine body that recomputes the shared index into the captured list once per run. It reads
 * the index, works out an upper bound from the list and stores what b_2.H returns for the index, 0
 * and that bound. The list is captured at construction, so a changed list needs a new instance.
 */
package app.home;

import java.util.List;
import androidx.compose.runtime.MutableIntState;

public final class ScrollToChannelEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List $channels;
    public final MutableIntState $listState;

    public ScrollToChannelEffect(List list, MutableIntState mutableIntState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$channels = list;
        this.$listState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToChannelEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollToChannelEffect(this.$channels, this.$listState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        input.InputUtils.throwIfFailure(obj);
        MutableIntState mutableIntState = this.$listState;
        int index = mutableIntState.getIntValue();
        List list = this.$channels;
        int i = collections.Collections2.lastIndex(list);
        // The bound is floored at 0, so it is never below the 0 passed as the lower value; for
        // example, a last index of -1 becomes 0.
        if (i < 0) {
            i = 0;
        }
        mutableIntState.setIntValue(android.support.v4.media.session.b_2.H(index, 0, i));
        return core.Unit.INSTANCE;
    }
}
