/*
 * State object for DvrScheduler.setReminder: slots for a scheduler, a Channel, a Program, a String
 * and one long.
 */
package app.epg3;

import app.live.Channel;
import app.live.Program;

public final class SetReminderContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public Channel L$1;
    public Program L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public SetReminderContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // g keeps the incoming value in result, sets label's sign bit and calls setReminder with
        // this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setReminder(null, null, 0L, null, this);
    }
}
