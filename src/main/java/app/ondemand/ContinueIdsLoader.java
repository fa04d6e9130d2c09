/*
 * Loads three stored id lists for series browsing and publishes each one into its own Compose
 * MutableState. invoke builds a fresh copy through create and runs invokeSuspend on it straight
 * away, so every launch starts from the captured context and states. The body has no suspension
 * points, finishes in one pass and returns Unit.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ContinueIdsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public final MutableState $itemsState$delegate;
    public final MutableState $continueIdsState$delegate;
    public final MutableState $historyIdsState$delegate;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; only the continuation reaches the new instance.
        ContinueIdsLoader loader = (ContinueIdsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    public ContinueIdsLoader(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
        this.$itemsState$delegate = mutableState;
        this.$continueIdsState$delegate = mutableState2;
        this.$historyIdsState$delegate = mutableState3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState continueIds = this.$continueIdsState$delegate;
        MutableState historyIds = this.$historyIdsState$delegate;
        // The copy receives the same context and the same three state objects, so its writes land
        // in the states the caller observes.
        return new ContinueIdsLoader(this.appContext, this.$itemsState$delegate, continueIds, historyIds, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure result, so no state is written after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        Context context = this.appContext;
        // The three writes happen one after another within this single call, so an observer can
        // see the my-list ids change before the two hidden-id lists do.
        List list = BrowseHelpers.getSeriesMyListIds(context);
        this.$itemsState$delegate.setValue(list);
        List list2 = BrowseHelpers.loadStoredIds(context, "series_hidden_continue_ids");
        this.$continueIdsState$delegate.setValue(list2);
        List list3 = BrowseHelpers.loadStoredIds(context, "series_hidden_history_ids");
        this.$historyIdsState$delegate.setValue(list3);
        return Unit.INSTANCE;
    }
}
