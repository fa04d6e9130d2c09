/*
 * Resumes ChannelViewModel.reloadChannels. invokeSuspend stores the result, sets the sign bit of
 * state and re-enters reloadChannels with false as a placeholder flag and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadChannelsContinuation extends ContinuationImpl {
    public Object value;
    public final ChannelViewModel viewModel;
    public int state;
    public ChannelViewModel owner;

    public ReloadChannelsContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The owner field is not set here; only value and state change.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.reloadChannels(false, this);
    }
}
