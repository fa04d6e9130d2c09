/*
 * Resume point for ChannelViewModel.loadLabels. The viewModel and channels fields keep values
 * across a suspension. invokeSuspend records the delivered value, flags state, and re-enters
 * loadLabels with a null first argument and this object.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelContinuation extends ContinuationImpl {
    public ChannelViewModel viewModel;
    public List channels;
    public int state;
    public Object result;
    public final ChannelViewModel viewModelHolder;

    public LabelContinuation(ChannelViewModel viewModelHolder, Continuation continuation) {
        super(continuation);
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentState = this.state;
        // Sign bit marks the call as resumed after a suspension.
        this.state = currentState | Integer.MIN_VALUE;
        return this.viewModelHolder.loadLabels(null, this);
    }
}
