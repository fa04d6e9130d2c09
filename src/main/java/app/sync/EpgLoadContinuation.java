/*
 * Holds the resume point for the suspending ChannelViewModel.loadEpg call. When the coroutine
 * resumes, invokeSuspend stores the delivered value and flags state. It then calls loadEpg again
 * with this object, and viewModelRef is left for that call to fill.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpgLoadContinuation extends ContinuationImpl {
    public int state;
    public ChannelViewModel viewModelRef;
    public Object result;
    public final ChannelViewModel viewModel;

    public EpgLoadContinuation(ChannelViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentState = this.state;
        // Sign bit marks the call as resumed after a suspension.
        this.state = currentState | Integer.MIN_VALUE;
        return viewModel.loadEpg(this);
    }
}
