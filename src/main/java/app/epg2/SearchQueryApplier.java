/*
 * Applies a normalized search query to a ChannelViewModel inside a coroutine. When M4.s_2.a0
 * returns false for the query, it becomes the view model's searchQuery, and refreshSearch runs if
 * searchActive holds true. Otherwise searchQuery is set to null.
 */
package app.epg2;

import app.sync.ChannelViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchQueryApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $normalizedQuery;
    public final ChannelViewModel $viewModel;

    public SearchQueryApplier(String normalizedQuery, ChannelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$normalizedQuery = normalizedQuery;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchQueryApplier(this.$normalizedQuery, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs its body once. It returns Unit
        // whatever invokeSuspend returns. The body calls nothing that takes a continuation, so it
        // finishes within that single call.
        SearchQueryApplier applier = (SearchQueryApplier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.c_2.g0(obj);
        String str = this.$normalizedQuery;
        boolean hasQuery = !M4.s_2.a0(str);
        ChannelViewModel channelViewModel = this.$viewModel;
        if (hasQuery) {
            if (!M4.s_2.a0(str)) {
                channelViewModel.searchQuery = str;
                // The value of searchActive is unboxed from Boolean, so a null value there throws
                // instead of skipping the refresh.
                if ((Boolean) channelViewModel.searchActive.getValue()) {
                    channelViewModel.refreshSearch();
                }
            }
        } else {
            channelViewModel.searchQuery = null;
        }
        return Unit.INSTANCE;
    }
}
