/*
 * Coroutine body that rethrows a failed resume result and then calls moveFocus with index 0 and
 * pagerState. create builds a new instance over the same state, and invoke runs it to completion
 * and returns Unit.
 */
package app.channels;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import support.ChannelGridHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetPositionAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableIntState pagerState;

    public ResetPositionAction(MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.pagerState = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPositionAction(this.pagerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetPositionAction action = (ResetPositionAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ChannelGridHelpers.throwIfFailure(obj);
        // The target is always 0, whatever the list length or the current value.
        ChannelGridHelpers.moveFocus(0, this.pagerState);
        return Unit.INSTANCE;
    }
}
