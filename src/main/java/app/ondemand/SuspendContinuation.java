/*
 * Continuation frame for the suspending BrowseHelpers.loadEpgPages. Its fields keep that
 * function's locals across suspensions, and invokeSuspend re-enters the function with this frame.
 */
package app.ondemand;

import app.live.CategoryInfo2;
import app.live.SeriesItemQueries;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Map labels;
    public CategoryInfo2 repository;
    public Object result;
    public OnDemandRailPageState owner;
    public SeriesItemQueries source;
    public List pending;
    public int pageIndex;
    public int pageSize;

    public SuspendContinuation(Continuation $completion) {
        super($completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to mark this frame as resumed, then calls loadEpgPages again
        // with this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return BrowseHelpers.loadEpgPages(null, null, 0, this);
    }
}
