/*
 * A suspend lambda in the form Kotlin coroutines expect: invoke builds a new instance through
 * create, then runs its body at once. The body writes the shared RemoteUiState.selectedTab.
 */
package app.ui2;

import app.remote.RemoteUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that reports the "Home" screen as the selected tab to the remote once per launch. */
public final class ScreenShownEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public ScreenShownEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope and returns a fresh instance of arity 2, so each invoke runs on
        // its own copy.
        ScreenShownEffect job = (ScreenShownEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes inside this call.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScreenShownEffect(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failed Result; invoke passes Unit, so the first run goes on.
        ResultKt.throwOnFailure(result);
        RemoteUiState.selectedTab.setValue("Home");
        return Unit.INSTANCE;
    }
}
