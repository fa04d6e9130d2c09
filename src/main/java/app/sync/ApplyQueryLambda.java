/*
 * Coroutine body, taking a scope and a continuation, that marks the captured ChannelViewModel as
 * searching and then runs a search for the captured query. a0 builds a fresh copy bound to the
 * given continuation through c and runs that copy's g at once. g has no suspension point of its
 * own and returns the same value that a0 hands back.
 */
package app.sync;

public final class ApplyQueryLambda extends w4.i_2 implements D4.e_2 {
    public final ChannelViewModel viewModel;
    public final String query;

    @Override
    public final Object a0(Object obj, Object obj2) {
        ApplyQueryLambda applyQueryLambda = (ApplyQueryLambda) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = q4.m_2.a;
        applyQueryLambda.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        ChannelViewModel channelViewModel = viewModel;
        return new ApplyQueryLambda(query, channelViewModel, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        ChannelViewModel channelViewModel = viewModel;
        // The flag is raised before runSearch is called, so it is already set for the whole of
        // that call.
        channelViewModel.searching = true;
        channelViewModel.runSearch(query);
        return q4.m_2.a;
    }

    public ApplyQueryLambda(String str, ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
        this.query = str;
    }
}
