/*
 * Resumes ChannelViewModel.refreshChannels. The result goes into value, the sign bit of state is
 * set, and refreshChannels is called again with null and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshChannelsContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final ChannelViewModel repository;

    public RefreshChannelsContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.repository = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR-ing leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.repository.refreshChannels(null, this);
    }
}
