/*
 * Continuation for SeriesQueryHelper.resumeD that keeps a BuildTimelineContinuation in state
 * across suspensions. On resume it stores the result, sets the sign bit, and calls resumeD on
 * outer with a null argument and this object.
 */
package app.flow;

public final class ResumeSearchD extends w4.c_2 {
    public BuildTimelineContinuation state;
    public final SeriesQueryHelper outer;
    public SeriesQueryHelper owner;
    public Object resultValue;
    public int resumeFlags;

    public ResumeSearchD(SeriesQueryHelper seriesQueryHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = seriesQueryHelper;
    }

    @Override
    public final Object g(Object $result) {
        this.resultValue = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.outer.resumeD(null, this);
    }
}
