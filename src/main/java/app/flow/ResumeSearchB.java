/*
 * Continuation that holds the working state of SeriesQueryHelper.resumeB between suspensions. On
 * resume it stores the result, sets the sign bit of resumeFlags, and re-enters resumeB with null
 * arguments and this object, so resumeB must read its values back from these fields.
 */
package app.flow;

import app.model.ItemType;

public final class ResumeSearchB extends w4.c_2 {
    public Object cachedValue;
    public ItemType channelBinding;
    /**
     * These four fields hold Kotlin Ref.ObjectRef boxes, so values written through them are shared
     * with any code holding the same box.
     */
    public kotlin.jvm.internal.Ref.ObjectRef firstCall;
    public kotlin.jvm.internal.Ref.ObjectRef fourthCall;
    public Object input;
    public final SeriesQueryHelper outer;
    public SeriesQueryHelper owner;
    public Object resultValue;
    public int resumeFlags;
    public kotlin.jvm.internal.Ref.ObjectRef secondCall;
    public kotlin.jvm.internal.Ref.ObjectRef thirdCall;

    public ResumeSearchB(SeriesQueryHelper seriesQueryHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = seriesQueryHelper;
    }

    @Override
    public final Object g(Object $result) {
        this.resultValue = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return SeriesQueryHelper.resumeB(this.outer, null, null, null, null, this);
    }
}
