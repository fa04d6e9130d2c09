/*
 * Continuation for BuildTimelineContinuation.resumeE that keeps a SeriesQueryHelper in state
 * across suspensions. On resume it stores the result, sets the sign bit of resumeFlags, and calls
 * resumeE on outer with a null argument and this object.
 */
package app.flow;

public final class ResumeSearchE extends w4.c_2 {
    public final BuildTimelineContinuation outer;
    public BuildTimelineContinuation owner;
    public SeriesQueryHelper state;
    public Object resultValue;
    public int resumeFlags;

    public ResumeSearchE(BuildTimelineContinuation buildTimelineContinuation, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = buildTimelineContinuation;
    }

    @Override
    public final Object g(Object $result) {
        this.resultValue = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.outer.resumeE(null, this);
    }
}
