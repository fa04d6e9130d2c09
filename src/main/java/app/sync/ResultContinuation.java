/*
 * Resume point for ChannelViewModel.loadResults. subjectName keeps a value across a suspension.
 * invokeSuspend stores the delivered value, flags state, and re-enters loadResults with a null
 * first argument and this object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public String subjectName;
    public int state;
    public Object result;
    public final ChannelViewModel viewModel;

    public ResultContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentState = this.state;
        // Sign bit marks the call as resumed after a suspension.
        this.state = currentState | Integer.MIN_VALUE;
        return this.viewModel.loadResults(null, this);
    }
}
