/*
 * Suspend block that clears the background dimming of an Android Window by setting its dim amount
 * to 0. It never suspends. Invoke builds a fresh instance through create and runs invokeSuspend to
 * completion straight away.
 */
package app.phone.checkout;

import android.view.Window;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ResultUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DimAmountResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Window window;

    public DimAmountResetCoroutine(Window window, Continuation continuation) {
        super(2, continuation);
        this.window = window;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but not kept; each call gets its own instance bound to the
        // given continuation.
        return ((DimAmountResetCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DimAmountResetCoroutine(this.window, continuation);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure it is rethrown here, so a failed start never
        // touches the window.
        ResultUtils.throwOnFailure(param);
        Window window = this.window;
        // A null window is allowed and leaves nothing to do; the block still completes with Unit.
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        return Unit.INSTANCE;
    }
}
