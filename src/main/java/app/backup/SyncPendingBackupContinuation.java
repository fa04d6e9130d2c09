/*
 * Keeps the suspended state of BackupManager.syncPendingBackup: result holds the value it resumes
 * with, label the step reached, and L$0 to L$2 a manager, the key material and a second manager
 * reference across the pause.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPendingBackupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BackupManager L$0;
    public BackupKeyMaterial L$1;
    public BackupManager L$2;
    public final BackupManager this$0;

    public SyncPendingBackupContinuation(BackupManager backupManager, Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as syncPendingBackup's own resumed
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPendingBackup(null, this);
    }
}
