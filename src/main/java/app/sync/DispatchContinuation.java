/*
 * Holds the saved state of SeriesDetailViewModel.authenticate while it is suspended: the resumed
 * result, the label, the L$0, list and I$0 slots, and the view model to call back into.
 */
package app.sync;

import app.live.SeriesItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SeriesDetailViewModel L$0;
    public SeriesItem list;
    public int I$0;
    public final SeriesDetailViewModel owner;

    public DispatchContinuation(SeriesDetailViewModel seriesDetailViewModel, Continuation continuation) {
        super(continuation);
        this.owner = seriesDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label so authenticate knows it is resuming with this frame rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return SeriesDetailViewModel.authenticate(this.owner, 0, this);
    }
}
