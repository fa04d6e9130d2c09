/*
 * Coroutine lambda that packs three Number arguments into a Triple of Integers, returning it
 * directly without ever suspending.
 */
package app.sync;

import app.util.ResultUtils;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class IntTripleResult extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int first;
    public int second;
    public int third;

    public IntTripleResult(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any Number is accepted; intValue truncates a Long or Double to an int.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        Continuation continuation = (Continuation) obj4;
        // Each call builds a new instance with arity 4 (three values plus the continuation), so
        // concurrent calls never share fields. For example, invoke(2, 0, 7, cont) returns
        // Triple(2, 0, 7).
        IntTripleResult intTripleResult = new IntTripleResult(4, continuation);
        intTripleResult.first = intValue;
        intTripleResult.second = intValue2;
        intTripleResult.third = intValue3;
        return intTripleResult.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in obj before the Triple is built.
        ResultUtils.throwIfFailure(obj);
        return new Triple(new Integer(this.first), new Integer(this.second), new Integer(this.third));
    }
}
