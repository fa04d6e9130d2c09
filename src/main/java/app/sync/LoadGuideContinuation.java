/*
 * Resumes ChannelViewModel.loadGuide. The result is kept in value, the sign bit of state is set,
 * and loadGuide is re-entered with a null placeholder and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadGuideContinuation extends ContinuationImpl {
    public Object value;
    public final ChannelViewModel viewModel;
    public int state;

    public LoadGuideContinuation(ChannelViewModel channelViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR-ing preserves whatever lower bits state already holds.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.loadGuide(null, this);
    }
}
