/*
 * Coroutine body that records a new search query and starts a search. It writes the raw query into
 * the held state, then passes M4.k_2.S0 of the query, converted to a string, to
 * SearchViewModel.search.
 */
package app.epg.jobs;

import J.U_2;
import app.sync.SearchViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchQueryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchViewModel repository;
    public final U_2 queryState;

    public SearchQueryUpdater(String str, SearchViewModel searchViewModel, U_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.repository = searchViewModel;
        this.queryState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given continuation through create, then
        // runs its body at once with Unit.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((SearchQueryUpdater) create).invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the same three captured values, so every run sees the same query, model
        // and state.
        return new SearchQueryUpdater(this.query, this.repository, this.queryState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        U_2 mutableState = this.queryState;
        String str = this.query;
        // The state gets the unconverted text, while search below gets the converted string.
        mutableState.setValue(str);
        String trimmed = M4.k_2.S0(str).toString();
        // The body has no suspension point, so it finishes in one pass and returns Unit.
        this.repository.search(trimmed);
        return Unit.INSTANCE;
    }
}
