package app.ui2;

import D4.Function2;
import N4.CoroutineScope;
import q4.Unit;
import u4.Continuation;
import v4.CoroutineSingletons;
import w4.SuspendLambda;
import app.remote.RemoteUiState;

/**
 * Coroutine body that logs "Multi Setup" and completes without ever suspending.
 */
public final class MultiSetup extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it directly, so invoke always
        // returns Unit.
        MultiSetup multiSetup = (MultiSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        multiSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MultiSetup(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        RemoteUiState.logger.log("Multi Setup");
        return Unit.a;
    }

    public MultiSetup(int i, Continuation continuation) {
        super(i, continuation);
    }
}
