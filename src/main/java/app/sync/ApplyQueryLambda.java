package app.sync;

public final class ApplyQueryLambda extends w4.i_2 implements D4.e_2 {
    public final ChannelViewModel viewModel;
    public final String query;

    @Override
    public final Object a0(Object obj, Object obj2) {
        // Whatever the body returns, the caller always gets Unit.
        ApplyQueryLambda applyQueryLambda = (ApplyQueryLambda) c((N4.B_2) obj, (u4.d_2) obj2);
        q4.m_2 unit = q4.m_2.a;
        applyQueryLambda.g(unit);
        return unit;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        ChannelViewModel channelViewModel = viewModel;
        return new ApplyQueryLambda(query, channelViewModel, continuation);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        ChannelViewModel channelViewModel = viewModel;
        // searching is set before runSearch, so runSearch already sees it true; nothing here
        // resets it.
        channelViewModel.searching = true;
        channelViewModel.runSearch(query);
        return q4.m_2.a;
    }

    public ApplyQueryLambda(String str, ChannelViewModel channelViewModel, u4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
        this.query = str;
    }
}
