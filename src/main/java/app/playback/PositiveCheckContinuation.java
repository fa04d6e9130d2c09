/*
 * Suspend predicate over an integer that answers whether the value is above zero; for example 3
 * gives true, and 0 or -2 give false. invoke creates a new instance holding the value and runs its
 * body straight away, and the body never suspends.
 */
package app.playback;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import results.SluiceUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PositiveCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A newly constructed instance holds 0 until create stores the real argument here.
     */
    public int result;

    public PositiveCheckContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Number number = (Number) obj;
        return ((PositiveCheckContinuation) create(number.intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy is always built with arity 2, whatever arity this instance was given.
        PositiveCheckContinuation positiveCheckContinuation = new PositiveCheckContinuation(2, continuation);
        positiveCheckContinuation.result = ((Number) obj).intValue();
        return positiveCheckContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.checkResult(obj);
        return Boolean.valueOf(this.result > 0);
    }
}
