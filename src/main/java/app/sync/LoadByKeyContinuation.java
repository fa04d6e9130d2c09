/*
 * Resumes ChannelViewModel.loadByKey. invokeSuspend saves the result, sets the sign bit of state
 * and calls loadByKey again with a null placeholder and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadByKeyContinuation extends ContinuationImpl {
    public int state;
    public ChannelViewModel owner;
    public String key;
    public Object value;
    public final ChannelViewModel viewModel;

    public LoadByKeyContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the top bit is set; the owner and key fields are not touched here.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.loadByKey(null, this);
    }
}
