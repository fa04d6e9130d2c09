/*
 * Coroutine body that yields ChannelViewModel.observeChannelCount for the captured model. a0 binds
 * a fresh copy to the given continuation through c and runs that copy's g at once. g has no
 * suspension point of its own, so whatever observeChannelCount returns becomes this body's result.
 */
package app.sync;

public final class ReadStateLambda extends w4.i_2 implements D4.e_2 {
    public final ChannelViewModel viewModel;

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((ReadStateLambda) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReadStateLambda(this.viewModel, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        return ChannelViewModel.observeChannelCount(this.viewModel);
    }

    public ReadStateLambda(ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
    }
}
