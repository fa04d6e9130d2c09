/*
 * Keeps the state of a suspended ChannelViewModel.loadChannelGroups call. On resume, g stores the
 * value, sets the top bit of label and re-enters loadChannelGroups with 0, false and itself.
 */
package app.sync;

public final class SetupContinuation extends w4.c_2 {
    public Object savedInput;
    public int label;
    public final ChannelViewModel viewModel2;
    public ChannelViewModel viewModel;

    @Override
    public final Object g(Object obj) {
        this.savedInput = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.loadChannelGroups(0, false, this);
    }

    public SetupContinuation(ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel2 = channelViewModel;
    }
}
