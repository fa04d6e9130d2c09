/*
 * Stores the value runExport resumes with and re-enters that static method, passing the held
 * BackupManager2 as its first argument and this object as the continuation.
 */
package app.backup;

// Resumes BackupManager2.runExport after a suspension.
public final class ExportContinuation extends w4.c_2 {
    public ExportContinuation(BackupManager2 backupManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    public BackupManager2 L$0;
    public BackupManager2 L$1;
    public int label;
    public Object result;
    public final BackupManager2 this$0;

    @Override
    public final Object g(final Object p0) {
        this.result = p0;
        // Only the top bit of label is set; the low bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return BackupManager2.runExport(this.this$0, null, null, this);
    }
}
