/*
 * Resumption object for BackupSyncManager.importChannelOrders, re-entering it on owner with this
 * object as continuation whenever g runs.
 */
package app.remote;

public final class SaveStepContinuation extends w4.c_2 {
    public java.util.List L$0;
    public Object value;
    public int labelBits;

    public final BackupSyncManager owner;

    public SaveStepContinuation(BackupSyncManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object value) {
        this.value = value;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // Both middle arguments are null; a labelBits of 1 becomes -2147483647 after the OR.
        return BackupSyncManager.importChannelOrders(this.owner, null, null, this);
    }
}
