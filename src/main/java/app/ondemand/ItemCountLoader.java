/*
 * Coroutine body that, when count is positive and the item list is non-empty, derives an index and
 * hands it to MatchComposables.launchItemAt together with the list, scope, loading, error, grid,
 * map and cursor state. create copies every captured value into a fresh instance bound to the new
 * continuation, and invoke runs it at once. The body never suspends, so it returns Unit in one
 * step whether or not a launch happened.
 */
package app.ondemand;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.channels2.MatchComposables;
import app.core.SluiceUtils;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class ItemCountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int count;
    public final List items;
    public final MutableIntState indexState;
    public final CoroutineScope scope;
    public final MutableState isLoadingState;
    public final MutableState errorState;
    public final LazyGridState callback;
    public final Map map;
    public final MutableState cursorState;

    public ItemCountLoader(int i, List list, MutableIntState mutableIntState, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, LazyGridState detailsCallback, Map map, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.count = i;
        this.items = list;
        this.indexState = mutableIntState;
        this.scope = coroutineScope;
        this.isLoadingState = mutableState;
        this.errorState = mutableState2;
        this.callback = detailsCallback;
        this.map = map;
        this.cursorState = mutableState3;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ItemCountLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Map map = this.map;
        MutableState mutableState = this.cursorState;
        return new ItemCountLoader(this.count, this.items, this.indexState, this.scope, this.isLoadingState, this.errorState, this.callback, map, mutableState, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        // Both guards must pass before anything launches. For example, count 0 with five items, or
        // count 3 with an empty list, both return Unit without touching any state.
        if (this.count > 0) {
            Collection collection = this.items;
            if (!collection.isEmpty()) {
                // The index passed on is computed from indexState's current value and a value
                // taken from the item collection, not read raw from indexState.
                i = android.support.v4.media.session.b_2.I(this.indexState.getIntValue(), r4.n_2.w(collection));
                Map map = this.map;
                MutableState mutableState = this.cursorState;
                MatchComposables.launchItemAt(this.items, this.scope, this.indexState, this.isLoadingState, this.errorState, this.callback, map, mutableState, i);
            }
        }
        return Unit.INSTANCE;
    }
}
