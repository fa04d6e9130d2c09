/*
 * Holds the state of one suspended call to AnchorKt.recordWatchTransaction. g stores the value it
 * is resumed with, sets the sign bit of label, and calls that function again with this object.
 */
package app.live;

import app.channels2.AnchorKt;
import kotlin.coroutines.Continuation;
import w4.c_2;

public final class ChannelDaoContinuation extends c_2 {

    public LiveChannelDao dao;

    public String stableKey;

    public long watchMs;

    public long watchedAtMs;

    public long dayEpoch;

    public Object result;

    public int label;

    public ChannelDaoContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // The OR keeps the low bits, so label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return AnchorKt.recordWatchTransaction(null, null, 0L, 0L, 0L, this);
    }
}
