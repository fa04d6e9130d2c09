/*
 * Resumption object for BackupSyncManager.importGroupOrders, re-entering it on owner with this
 * object as continuation each time g runs.
 */
package app.remote;

public final class CommitStepContinuation extends w4.c_2 {
    public java.util.List L$0;
    public Object value;
    public int labelBits;

    public final BackupSyncManager owner;

    public CommitStepContinuation(BackupSyncManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object value) {
        this.value = value;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // Both middle arguments are null; a labelBits of 0 becomes Integer.MIN_VALUE.
        return BackupSyncManager.importGroupOrders(this.owner, null, null, this);
    }
}
