/*
 * Keeps the BackupManager2 and the value writeBackupTo resumes with; g records the value, sets the
 * top bit of label and re-enters writeBackupTo with three nulls and this object.
 */
package app.backup;

import android.net.Uri;

// Resumes BackupManager2.writeBackupTo after a suspension.
public final class WriteBackupContinuation extends w4.c_2 {
    public WriteBackupContinuation(BackupManager2 backupManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    public BackupManager2 L$0;
    public Uri L$1;
    public BackupKeyMaterial L$2;
    public int label;
    public Object result;
    public final BackupManager2 this$0;

    @Override
    public final Object g(final Object p0) {
        this.result = p0;
        // OR with Integer.MIN_VALUE changes only the sign bit, for example a label of 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeBackupTo(null, null, null, this);
    }
}
