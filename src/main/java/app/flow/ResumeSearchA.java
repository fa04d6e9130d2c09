/*
 * Continuation that holds the working state of SeriesQueryHelper.resumeA between suspensions. Each
 * resume stores the result, sets the sign bit of resumeFlags, and calls resumeA again with null
 * arguments and this object. resumeA therefore has to take its values from these fields, not from
 * its parameters.
 */
package app.flow;

import app.imageload.ActionType;
import app.imageload.CategoryEntry;
import app.loader.LoadGroupStatesContinuation;
import app.model.ChannelInfo;
import app.model.ItemType;

public final class ResumeSearchA extends w4.c_2 {
    public ItemType channelBinding;
    public Object pendingResult;
    public final SeriesQueryHelper outer;
    public ChannelInfo flowCollector;
    public int pendingIndex;
    public Object resultValue;
    public int resumeFlags;
    public SeriesQueryHelper owner;
    public LoadGroupStatesContinuation request;
    public CategoryEntry cursor;
    public ActionType stateHolder;

    public ResumeSearchA(SeriesQueryHelper seriesQueryHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = seriesQueryHelper;
    }

    @Override
    public final Object g(Object $result) {
        this.resultValue = $result;
        // the sign bit tells the suspend function that it is being resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        // Whatever resumeA returns is passed straight back to the caller of g.
        return SeriesQueryHelper.resumeA(this.outer, null, null, null, null, null, null, this);
    }
}
