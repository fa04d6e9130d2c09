/*
 * Saved suspension state for BrowseHelpers.parseSeriesPayload; on resume it stores the result,
 * sets the top bit of label and calls that function again with itself.
 */
package app.ondemand;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;

    public ContinuationState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BrowseHelpers.parseSeriesPayload(0, null, this);
    }
}
