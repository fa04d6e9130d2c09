/*
 * Resumes GuideViewModel.buildRows. invokeSuspend records the result, flags state with its sign
 * bit and re-enters the static buildRows with the view model, null, 0 and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildRowsContinuation extends ContinuationImpl {
    public GuideViewModel owner;
    public Object value;
    public final GuideViewModel guideViewModel;
    public int state;

    public BuildRowsContinuation(GuideViewModel guideViewModel, Continuation continuation) {
        super(continuation);
        this.guideViewModel = guideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR-ing in the sign bit leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return GuideViewModel.buildRows(this.guideViewModel, null, 0, this);
    }
}
