/*
 * A coroutine body that sets a Boolean MutableState to true. It has no suspension point, so one
 * invokeSuspend call runs it to completion.
 */
package app.epg3;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState bgColor;

    public SetFlagCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.bgColor = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is made through create and run at once; Unit is returned whether or not
        // the body finished.
        SetFlagCoroutine coroutine = (SetFlagCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance that shares the same state object.
        return new SetFlagCoroutine(this.bgColor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before the flag is touched.
        ResultKt.throwOnFailure(result);
        float size = SluiceMenu.ItemSize;
        // Writing the state triggers recomposition of any reader, and writing true again leaves
        // the state unchanged.
        this.bgColor.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
