/*
 * Suspend lambda whose body only rethrows a failure passed in as its result and otherwise finishes
 * with Unit. invoke builds a fresh instance through create and runs its body at once with Unit, so
 * each call starts from new state.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.SluiceUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((DisposableEffectScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; the new instance takes arity 2 and the given
        // continuation.
        return new StartupCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before returning; otherwise the body returns Unit and never
        // returns the suspended marker.
        SluiceUtils.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public StartupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
