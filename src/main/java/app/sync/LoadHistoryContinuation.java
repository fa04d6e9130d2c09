/*
 * Resumes GuideViewModel.loadHistory. invokeSuspend stores the result, sets the sign bit of state
 * and calls loadHistory again with null and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHistoryContinuation extends ContinuationImpl {
    public final GuideViewModel guideViewModel;
    public Object value;
    public int state;
    public GuideViewModel owner;

    public LoadHistoryContinuation(GuideViewModel guideViewModel, Continuation continuation) {
        super(continuation);
        this.guideViewModel = guideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The owner field is not set here; only value and the flag change.
        this.state |= Integer.MIN_VALUE;
        return this.guideViewModel.loadHistory(null, this);
    }
}
