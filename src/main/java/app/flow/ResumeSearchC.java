/*
 * Continuation that holds the working state of SeriesQueryHelper.resumeC, an instance method of
 * outer, between suspensions. Each resume stores the result, sets the sign bit of resumeFlags, and
 * calls resumeC again with null arguments and this object, so the values it needs come from these
 * fields.
 */
package app.flow;

import app.model.ChannelInfo;
import app.model.ItemType;
import app.imageload.ActionType;
import app.imageload.CategoryEntry;

public final class ResumeSearchC extends w4.c_2 {
    public Object cachedValue;
    public ChannelInfo channelInfo;
    public ItemType channelBinding;
    public final SeriesQueryHelper outer;
    public SeriesQueryHelper owner;
    public int pendingIndex;
    public Object resultValue;
    public int resumeFlags;
    public CategoryEntry cursor;
    public ActionType stateHolder;

    public ResumeSearchC(SeriesQueryHelper seriesQueryHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = seriesQueryHelper;
    }

    @Override
    public final Object g(Object $result) {
        this.resultValue = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        // resumeC's return value is passed straight back to the caller of g.
        return this.outer.resumeC(null, null, null, null, null, this);
    }
}
