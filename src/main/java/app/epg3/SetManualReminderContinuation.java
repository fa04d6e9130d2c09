/*
 * State object for DvrScheduler.setManualReminder; it has no local slots, only result, label and
 * the owning scheduler.
 */
package app.epg3;

public final class SetManualReminderContinuation extends w4.c_2 {
    public Object result;
    public int label;
    public final DvrScheduler this$0;

    public SetManualReminderContinuation(DvrScheduler epgDvrManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = epgDvrManager;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets label's sign bit before setManualReminder is called with this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setManualReminder(null, 0L, 0L, null, this);
    }
}
