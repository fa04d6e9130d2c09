/*
 * Resumption object for BackupSyncManager.importEpgReminders: g saves the resumed value in result,
 * sets the top bit of labelBits and re-enters that method on owner.
 */
package app.remote;

import app.live.ReminderDao;
import org.json.JSONArray;
import org.json.JSONObject;

public final class UploadStepContinuation extends w4.c_2 {
    public JSONArray L$0;
    public ReminderDao L$1;
    public JSONObject L$2;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int labelBits;

    public final BackupSyncManager owner;

    public UploadStepContinuation(BackupSyncManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // The middle argument is null and this object is the continuation; a labelBits of 4
        // becomes -2147483644.
        return BackupSyncManager.importEpgReminders(this.owner, null, this);
    }
}
