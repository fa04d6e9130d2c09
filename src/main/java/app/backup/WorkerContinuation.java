/*
 * Holds the AppBackupWorker whose doWork it resumes; g records the resume value, sets the top bit
 * of label while keeping its low bits, and calls doWork with this object.
 */
package app.backup;

import dev.sluice.sluicebox.backup.AppBackupWorker;

// Resumes AppBackupWorker.doWork after a suspension.
public final class WorkerContinuation extends w4.c_2 {
    public WorkerContinuation(final AppBackupWorker appBackupWorker, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = appBackupWorker;
    }

    public int label;
    public Object result;
    public final AppBackupWorker this$0;

    @Override
    public final Object g(final Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
