/*
 * Keeps the suspended state of BackupManager.restoreBackup: result holds the value it resumes
 * with, label the step reached, and L$0 and L$1 the manager and a char array across the pause.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreBackupContinuation extends ContinuationImpl {
    public int label;
    public BackupManager L$0;
    public char[] L$1;
    public Object result;
    public final BackupManager this$0;

    public RestoreBackupContinuation(BackupManager backupManager, Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as restoreBackup's own resumed state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreBackup(null, null, this);
    }
}
