/*
 * Holds the saved category collections of the static XtreamClient.buildCategorySummaries between
 * suspensions. On resume, g stores the value in result, sets the sign bit of label, and calls
 * buildCategorySummaries with repository, two nulls and this object.
 */
package app.channel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class SyncEpgContinuation extends w4.c_2 {
    public LinkedHashMap categoryIds;
    public Map categories;
    public int label;
    public LinkedHashSet categoryNames;
    public Object result;
    public final XtreamClient repository;

    public SyncEpgContinuation(XtreamClient repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return XtreamClient.buildCategorySummaries(this.repository, null, null, this);
    }
}
