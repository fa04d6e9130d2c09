/*
 * Suspension frame for SeriesDetailViewModel.loadSeriesDetails, keeping its label, the L$0 slot,
 * the resumed result and the owning view model.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LeaseContinuation extends ContinuationImpl {
    public int label;
    public SeriesDetailViewModel L$0;
    public Object result;
    public final SeriesDetailViewModel owner;

    public LeaseContinuation(SeriesDetailViewModel seriesDetailViewModel, Continuation continuation) {
        super(continuation);
        this.owner = seriesDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the high bit so loadSeriesDetails resumes from this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return SeriesDetailViewModel.loadSeriesDetails(this.owner, 0, null, this);
    }
}
