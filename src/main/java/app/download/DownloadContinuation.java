/*
 * Continuation state for a suspended HttpClient.download call, with fields that carry values
 * across resumption.
 */
package app.download;

public final class DownloadContinuation extends w4.c_2 {
    public D4.f_2 progressListener;
    public boolean flag;
    public Object result;
    public long count;
    public Object state;
    public int stateBits;
    public String label;
    public String name;
    public final HttpClient owner;

    public DownloadContinuation(HttpClient httpClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = httpClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // The resumed value is saved and the top bit of stateBits set before download is called
        // again with null, zero and false arguments and this frame.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.download(null, 0L, false, null, this);
    }
}
