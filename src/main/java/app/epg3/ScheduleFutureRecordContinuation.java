/*
 * State object for DvrScheduler.scheduleFutureRecord: slots for a scheduler, an untyped Object, a
 * Program, a String, two longs and a boolean.
 */
package app.epg3;

import app.live.Program;

public final class ScheduleFutureRecordContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public Object L$1;
    public Program L$2;
    public String L$3;
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public ScheduleFutureRecordContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE flags label while keeping its low bits, e.g. 1 becomes
        // 0x80000001, before scheduleFutureRecord is called.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleFutureRecord(null, null, 0L, false, this);
    }
}
