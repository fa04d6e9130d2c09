/*
 * State object for DvrScheduler.removeReminder; besides result and label it keeps only a scheduler
 * reference.
 */
package app.epg3;

public final class RemoveReminderContinuation extends w4.c_2 {
    public DvrScheduler L$0;
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public RemoveReminderContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // result holds the incoming value before removeReminder is called with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeReminder(0, 0L, 0L, this);
    }
}
