/*
 * Keeps the BackupManager2 and the value runOnIoDispatcher resumes with; g records the value, sets
 * the top bit of label and re-enters runOnIoDispatcher with two nulls and this object.
 */
package app.backup;

// Resumes BackupManager2.runOnIoDispatcher after a suspension.
public final class RunOnIoContinuation extends w4.c_2 {
    public RunOnIoContinuation(BackupManager2 backupManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    public int label;
    public Object result;
    public final BackupManager2 this$0;

    @Override
    public final Object g(final Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runOnIoDispatcher(null, null, this);
    }
}
