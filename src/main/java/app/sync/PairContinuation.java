/*
 * Coroutine lambda that turns two Number arguments into a Pair of Booleans telling whether each
 * one is positive.
 */
package app.sync;

import app.util.ResultUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PairContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int count;
    public int items;

    public PairContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // intValue truncates any Number, so 0.5 becomes 0 and reads as false.
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        // A new arity-3 instance for each call keeps the two fields private to that call.
        PairContinuation pairContinuation = new PairContinuation(3, (Continuation) obj3);
        pairContinuation.count = iIntValue;
        pairContinuation.items = iIntValue2;
        return pairContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // Only strictly positive values give true. For example, count 3 and items 0 yield
        // Pair(true, false), and a negative count also gives false.
        return new Pair(Boolean.valueOf(this.count > 0), Boolean.valueOf(this.items > 0));
    }
}
