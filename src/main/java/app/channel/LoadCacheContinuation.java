/*
 * Keeps downloadGuideXml's state between suspensions. On resume, g stores the value in result,
 * sets the sign bit of label, and calls repositoryRef.downloadGuideXml again with null and zero
 * arguments plus this object.
 */
package app.channel;

public final class LoadCacheContinuation extends w4.c_2 {
    public int label;
    public Object result;
    public final XtreamClient repositoryRef;
    public XtreamClient safeId;

    public LoadCacheContinuation(XtreamClient xtreamClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repositoryRef = xtreamClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repositoryRef.downloadGuideXml(null, null, 0L, this);
    }
}
