/*
 * Keeps the saved fields of the static XtreamClient.logGroupSummary between suspensions, including
 * a channel iterator. On resume, g stores the value in result, sets the sign bit of label, and
 * calls logGroupSummary with repository and this object.
 */
package app.channel;

import java.util.Iterator;
import java.util.List;

public final class ReloadChannelsContinuation extends w4.c_2 {
    public String categoryId;
    public Iterator channels;
    public XtreamClient client;
    public int label;
    public List playlist;
    public Object result;
    public final XtreamClient repository;

    public ReloadChannelsContinuation(XtreamClient repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return XtreamClient.logGroupSummary(this.repository, this);
    }
}
