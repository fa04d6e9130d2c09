/*
 * Holds resolveChannel's saved fields between suspensions. On resume, g stores the incoming value
 * in result, sets the sign bit of resumeLabel, and calls repository.resolveChannel with null and
 * false arguments plus this object, which carries the saved state.
 */
package app.channel;

public final class FetchPlaylistContinuation extends w4.c_2 {
    public Object safeId;
    public Integer state;
    public String label;
    public boolean enabled;
    public int resumeLabel;
    public String url;
    public Object result;
    public final XtreamClient repository;

    public FetchPlaylistContinuation(XtreamClient repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repository.resolveChannel(null, null, null, false, this);
    }
}
