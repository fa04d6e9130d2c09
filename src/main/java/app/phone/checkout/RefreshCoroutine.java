/*
 * Suspend block that asks a FocusRequester for focus once and finishes. CheckoutDialogContent
 * remembers one per requester and runs it with the session. Focus therefore lands on whichever
 * button PhoneCheckoutContent attached the requester to.
 */
package app.phone.checkout;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ResultUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester controller;

    public RefreshCoroutine(FocusRequester controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance for the continuation and runs it at once; the block
        // never suspends.
        return ((RefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RefreshCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any focus request is made.
        ResultUtils.throwOnFailure(param);
        this.controller.requestFocus();
        return Unit.INSTANCE;
    }
}
