/*
 * Stores the value restoreBackup resumes with, marks label by setting its top bit and re-enters
 * the static restoreBackup with the held BackupManager2, null and this object.
 */
package app.backup;

import java.util.ArrayList;

// Resumes BackupManager2.restoreBackup after a suspension.
public final class RestoreContinuation extends w4.c_2 {
    public RestoreContinuation(BackupManager2 backupManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    public BackupKind L$0;
    public Object L$1;
    public ArrayList L$2;
    public ArrayList L$3;
    public int label;
    public Object result;
    public final BackupManager2 this$0;

    @Override
    public final Object g(final Object p0) {
        this.result = p0;
        // Setting the top bit leaves the low bits of label as they were, for example 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return BackupManager2.restoreBackup(this.this$0, null, this);
    }
}
