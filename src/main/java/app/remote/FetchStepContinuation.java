/*
 * Resumption object for BackupSyncManager.importFavorites: g saves the resumed value in result,
 * sets the top bit of labelBits and re-enters that method on owner.
 */
package app.remote;

import app.live.ChannelDao;
import org.json.JSONArray;

public final class FetchStepContinuation extends w4.c_2 {
    public BackupSyncManager L$0;
    public JSONArray L$1;
    public ChannelDao L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int labelBits;

    public final BackupSyncManager owner;

    public FetchStepContinuation(BackupSyncManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // The middle argument is null and this object is the continuation; a labelBits of 2
        // becomes -2147483646.
        return BackupSyncManager.importFavorites(this.owner, null, this);
    }
}
