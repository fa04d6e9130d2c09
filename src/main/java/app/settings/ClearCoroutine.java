/*
 * A coroutine body that asks its FocusRequester for focus once and finishes. AboutLinkQrContent
 * remembers one instance per requester and passes it to J.q_2.f. invoke copies the requester into
 * a new instance through create and runs invokeSuspend at once. With no suspension point, the
 * focus request happens inside that call.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public ClearCoroutine(androidx.compose.ui.focus.FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearCoroutine clearCoroutine = (ClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
