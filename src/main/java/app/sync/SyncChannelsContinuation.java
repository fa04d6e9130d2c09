/*
 * Resumes ChannelViewModel.syncChannels. invokeSuspend saves the result, sets the sign bit of
 * state and calls syncChannels again with false and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncChannelsContinuation extends ContinuationImpl {
    public int state;
    public ChannelViewModel owner;
    public Object value;
    public final ChannelViewModel viewModel;

    public SyncChannelsContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the high bit marks a resumption; owner stays as it was.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.syncChannels(false, this);
    }
}
