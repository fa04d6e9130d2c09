/*
 * Resumption object for BackupSyncManager.importPlaybackProgress: g stores the resumed value in
 * result, flags labelBits and calls that method again on owner with this object as continuation.
 */
package app.remote;

import app.live.PlaybackProgressDao;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseStepContinuation extends w4.c_2 {
    public BackupSyncManager L$0;
    public JSONArray L$1;
    public PlaybackProgressDao L$2;
    public JSONObject L$3;
    public String L$4;
    public String L$5;
    public long J$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int labelBits;

    public final BackupSyncManager owner;

    public ParseStepContinuation(BackupSyncManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // The middle argument is null; a second resume leaves labelBits unchanged because the top
        // bit is already set.
        return BackupSyncManager.importPlaybackProgress(this.owner, null, this);
    }
}
