/*
 * Coroutine body that looks up the card for the current key and hands it to a callback.
 * invokeSuspend reads the map from mapState, gets the entry for keyState's string, and calls
 * callback with it when one exists. Nothing in the body suspends, so invoke runs the whole lookup
 * at once and returns Unit whatever invokeSuspend produced.
 */
package app.ondemand;

import androidx.compose.runtime.MutableState;

import app.sync.OnDemandCard;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final MutableState mapState;
    public final MutableState keyState;

    public LoadEntryCoroutine(Function1 function1, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.mapState = mutableState;
        this.keyState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run gets a fresh instance carrying the given continuation. The captured callback
        // and both states are shared with this instance.
        LoadEntryCoroutine loadEntryCoroutine = (LoadEntryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadEntryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.mapState;
        MutableState mutableState2 = this.keyState;
        return new LoadEntryCoroutine(this.callback, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // A missing key or a null value skips the callback. A null map in mapState throws
        // NullPointerException here, and a value that is not an OnDemandCard fails the cast.
        OnDemandCard onDemandCard = (OnDemandCard) ((Map) this.mapState.getValue()).get((String) this.keyState.getValue());
        if (onDemandCard != null) {
            this.callback.invoke(onDemandCard);
        }
        return Unit.INSTANCE;
    }
}
