/*
 * A resumable suspend block: a0 creates a copy through c, bound to the caller's continuation, and
 * runs its g. The label field records whether the scroll has already started.
 */
package app.epg3;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The menu's selection effect: scrolls the list to the selected index (produceItemDispatch). */
public final class ItemDispatchCoroutine extends w4.i_2 implements D4.e_2 {
    public final int selectedIndex;
    public final List items;
    public final LazyListState listState;
    /**
     * 0 before the first run, 1 once produceItemDispatch has been called.
     */
    public int label;

    public ItemDispatchCoroutine(int selectedIndex, List items, Continuation continuation, LazyListState listState) {
        super(2, continuation);
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.listState = listState;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        return ((ItemDispatchCoroutine) c(scope, (Continuation) continuation)).g(q4.m_2.a);
    }

    @Override
    public final Continuation c(Object value, Continuation continuation) {
        return new ItemDispatchCoroutine(this.selectedIndex, this.items, continuation, this.listState);
    }

    @Override
    public final Object g(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Set before the call, so a resume after suspension takes the else branch instead of
            // starting the scroll again.
            this.label = 1;
            if (ItemDispatchCoroutineKt.produceItemDispatch(this.selectedIndex, this.items, this.listState, this) == suspended) {
                return suspended;
            }
        } else {
            // Resumed path: a failure from the suspended scroll is rethrown here, otherwise the
            // block ends.
            kotlin.ResultKt.throwOnFailure(result);
        }
        return q4.m_2.a;
    }
}
