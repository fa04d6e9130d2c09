/*
 * Resumption object for BackupSyncManager.importCustomGroups: g records the value it is resumed
 * with, marks labelBits and calls that static method again on the same owner, with this object as
 * the continuation.
 */
package app.remote;

import app.live.CustomLiveGroupDao;
import org.json.JSONArray;

public final class ApplyStepContinuation extends w4.c_2 {
    public BackupSyncManager L$0;
    public String L$1;
    public JSONArray L$2;
    public CustomLiveGroupDao L$3;
    public Object L$4;
    public String L$5;
    public long J$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object value;
    public int labelBits;

    public final BackupSyncManager owner;

    public ApplyStepContinuation(BackupSyncManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object value) {
        this.value = value;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // The two middle arguments are null; a labelBits of 1, for example, has become -2147483647
        // by this point.
        return BackupSyncManager.importCustomGroups(this.owner, null, null, this);
    }
}
