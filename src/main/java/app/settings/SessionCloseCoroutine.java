/*
 * Coroutine body that moves focus once: it clears the current focus with force and then asks the
 * stored FocusRequester to take focus. It runs straight through without suspending and completes
 * with Unit.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ResultUtils;

import kotlin.Unit;

public final class SessionCloseCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusManager state;
    public final androidx.compose.ui.focus.FocusRequester scope;

    public SessionCloseCoroutine(androidx.compose.ui.focus.FocusManager connection, androidx.compose.ui.focus.FocusRequester action, Continuation continuation) {
        super(2, continuation);
        this.state = connection;
        this.scope = action;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body immediately, so
        // state and scope are captured per launch.
        SessionCloseCoroutine coroutine = (SessionCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionCloseCoroutine(this.state, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any focus change happens.
        ResultUtils.throwIfFailure(obj);
        ((androidx.compose.ui.focus.FocusManager) this.state).clearFocus(true);
        this.scope.requestFocus();
        return Unit.INSTANCE;
    }
}
