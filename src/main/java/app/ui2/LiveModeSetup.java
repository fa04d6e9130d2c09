/*
 * A suspend block that, when run, writes "Live" to RemoteUiState.logger and finishes with Unit
 * without suspending.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.remote.RemoteUiState;

public final class LiveModeSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body at once with Unit,
        // returning Unit rather than a suspension marker.
        LiveModeSetup liveModeSetup = (LiveModeSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        liveModeSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; only the continuation is carried into the new
        // instance, with 2 as the arity.
        return new LiveModeSetup(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // j0.c_2.g0 receives the incoming result before the log call.
        j0.c_2.g0(obj);
        RemoteUiState.logger.log("Live");
        return Unit.INSTANCE;
    }

    public LiveModeSetup(int i, Continuation continuation) {
        super(i, continuation);
    }
}
