/*
 * Keeps the state of a suspended ChannelViewModel.loadPrograms call, including a surface name and
 * a second model reference. On resume, g stores the value, sets the top bit of label and re-enters
 * loadPrograms on the bound model with itself.
 */
package app.sync;

public final class ThemeLoadContinuation extends w4.c_2 {
    public int label;
    public final ChannelViewModel viewModel;
    public ChannelViewModel viewModel2;
    public Object result;
    public String surfaceName;

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPrograms(this);
    }

    public ThemeLoadContinuation(ChannelViewModel channelViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }
}
