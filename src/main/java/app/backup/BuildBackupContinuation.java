/*
 * Keeps the BackupManager2 and the value buildBackup resumes with; g stores that value, sets the
 * sign bit of label and calls buildBackup again with null and this object.
 */
package app.backup;

import org.json.JSONArray;

// Resumes BackupManager2.buildBackup after a suspension.
public final class BuildBackupContinuation extends w4.c_2 {
    public BuildBackupContinuation(BackupManager2 backupManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    public BackupManager2 L$0;
    public Object L$1;
    public JSONArray L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public int label;
    public Object result;
    public final BackupManager2 this$0;

    @Override
    public final Object g(final Object p0) {
        this.result = p0;
        // OR with Integer.MIN_VALUE sets only the top bit, so a label of 2 becomes 0x80000002 with
        // its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildBackup(null, this);
    }
}
