/*
 * Keeps the state of a suspended ChannelViewModel.syncAllChannels call. Here result is the int
 * whose top bit g sets, and savedInput holds the resumed value. g then re-enters syncAllChannels
 * on the bound model with itself.
 */
package app.sync;

public final class LoadAllContinuation extends w4.c_2 {
    public Object savedInput;
    public int result;
    public final ChannelViewModel viewModel;
    public ChannelViewModel viewModel2;

    @Override
    public final Object g(Object obj) {
        this.savedInput = obj;
        this.result |= Integer.MIN_VALUE;
        return this.viewModel.syncAllChannels(this);
    }

    public LoadAllContinuation(ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }
}
