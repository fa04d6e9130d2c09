/*
 * Keeps the suspended state of BackupManager.backup: result holds the value it resumes with, label
 * the step reached, and L$0 to L$2 the manager, key material and mode across the pause.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BackupManager L$0;
    public BackupKeyMaterial L$1;
    public BackupMode L$2;
    public final BackupManager this$0;

    public BackupContinuation(BackupManager backupManager, Continuation continuation) {
        super(continuation);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as backup's own resumed state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.backup(null, null, this);
    }
}
