/*
 * Saves downloadToCache's state between suspensions. On resume, g keeps the incoming value in
 * result, sets the sign bit of label, and calls repositoryRef.downloadToCache again with null and
 * false arguments plus this object.
 */
package app.channel;

public final class FetchStreamsContinuation extends w4.c_2 {
    public int label;
    public Object result;
    public final XtreamClient repositoryRef;
    public XtreamClient safeId;

    public FetchStreamsContinuation(XtreamClient xtreamClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repositoryRef = xtreamClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repositoryRef.downloadToCache(null, null, false, false, this);
    }
}
