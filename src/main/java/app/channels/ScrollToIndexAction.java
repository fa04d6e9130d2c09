/*
 * Coroutine body that reads pagerState and applies H to it with the bounds 0 and the last index of
 * the item list. It passes the result to moveFocus instead of writing pagerState directly. A
 * failed resume result is rethrown first, and invoke runs each new instance to completion and
 * returns Unit.
 */
package app.channels;

import java.util.List;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import collections.ListIndices;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import support.ChannelGridHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollToIndexAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final MutableIntState pagerState;

    public ScrollToIndexAction(List list, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.pagerState = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToIndexAction(this.items, this.pagerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToIndexAction action = (ScrollToIndexAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ChannelGridHelpers.throwIfFailure(obj);
        MutableIntState mutableIntState = this.pagerState;
        int intValue = mutableIntState.getIntValue();
        List list = this.items;
        int lastIndex = ListIndices.lastIndex(list);
        // For an empty list lastIndex is -1 and is raised to 0, so both bounds are 0 and the upper
        // bound never falls below the lower.
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        ChannelGridHelpers.moveFocus(android.support.v4.media.session.b_2.H(intValue, 0, lastIndex), mutableIntState);
        return Unit.INSTANCE;
    }
}
