/*
 * Keeps the state of a suspended ChannelViewModel.refreshChannelState call; three saved slots are
 * held in fields between suspensions. On resume, g stores the incoming value, sets the top bit of
 * label and re-enters refreshChannelState with the bound model and itself.
 */
package app.sync;

public final class RefreshContinuation extends w4.c_2 {
    public Object result;
    public int label;
    public final ChannelViewModel viewModel;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelViewModel.refreshChannelState(null, null, this.viewModel, this);
    }

    public RefreshContinuation(ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }
}
