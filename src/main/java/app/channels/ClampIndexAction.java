/*
 * Coroutine body that reads pagerState and writes back H applied to that value with the bounds 0
 * and the last index of the item list. Each run is a new instance made by create, and invoke runs
 * it to completion without suspending.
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

public final class ClampIndexAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final MutableIntState pagerState;

    public ClampIndexAction(List list, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.pagerState = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same list and state as this one.
        return new ClampIndexAction(this.items, this.pagerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClampIndexAction action = (ClampIndexAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke ignores its result and returns Unit.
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
        // For an empty list lastIndex is -1, which is raised to 0 so the upper bound never falls
        // below the lower bound 0.
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        mutableIntState.setIntValue(android.support.v4.media.session.b_2.H(intValue, 0, lastIndex));
        return Unit.INSTANCE;
    }
}
