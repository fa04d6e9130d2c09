package app.ondemand;

public final class ContinuationState extends w4.ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;

    public ContinuationState(u4.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so parseSeriesPayload continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return BrowseHelpers.parseSeriesPayload(0, null, this);
    }
}
