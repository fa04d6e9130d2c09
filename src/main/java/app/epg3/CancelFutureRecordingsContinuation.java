/*
 * State object for DvrScheduler.cancelFutureRecordings, with slots for a scheduler, a mutable
 * IntRef, an Iterator, a long and an int.
 */
package app.epg3;

import java.util.Iterator;

public final class CancelFutureRecordingsContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public kotlin.jvm.internal.Ref.IntRef L$1;
    public Iterator L$2;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public CancelFutureRecordingsContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // The sign bit is set without touching the low bits, then cancelFutureRecordings is called
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelFutureRecordings(0, 0L, this);
    }
}
