/*
 * Coroutine body that returns the list held in state, sorted by MatchComposables.sortProviders
 * with SortOrder.Alphabetical. Nothing in the body suspends, so invoke returns the sorted result
 * directly.
 */
package app.ondemand;

import androidx.compose.runtime.MutableState;

import app.channels2.MatchComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SortedListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState list;

    public SortedListCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.list = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike LoadEntryCoroutine, invoke returns invokeSuspend's value, which here is the
        // sorted list rather than Unit.
        return ((SortedListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortedListCoroutine(this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // The list is read when the body runs, not when the coroutine is built, so it sorts
        // whatever the state holds at that moment. A value that is not a List fails the cast.
        return MatchComposables.sortProviders((List) this.list.getValue(), SortOrder.Alphabetical);
    }
}
