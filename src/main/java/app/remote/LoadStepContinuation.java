/*
 * Resumption object for BackupSyncManager.importChannelVisibility, which g re-enters on owner with
 * this object as continuation after storing the resumed value.
 */
package app.remote;

import app.live.CustomLiveGroupDao;
import org.json.JSONArray;

public final class LoadStepContinuation extends w4.c_2 {
    public String L$0;
    public JSONArray L$1;
    public CustomLiveGroupDao L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object value;
    public int labelBits;

    public final BackupSyncManager owner;

    public LoadStepContinuation(BackupSyncManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object value) {
        this.value = value;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // Both middle arguments are null; the OR keeps the lower bits, so a labelBits of 3 becomes
        // -2147483645.
        return BackupSyncManager.importChannelVisibility(this.owner, null, null, this);
    }
}
