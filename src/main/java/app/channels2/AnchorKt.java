package app.channels2;

import android.database.Cursor;
import app.live.LiveChannelDao;
import kotlin.coroutines.Continuation;

/** Column lookups and the watch-time write of the live channel DAO. */
public final class AnchorKt {
    private AnchorKt() {
    }

    /** Index of the named column; a column the query does not select throws. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Adds watchMs of watching to the channel's row of the day (a suspend function). */
    public static Object recordWatchTransaction(LiveChannelDao dao, String stableKey, long watchMs, long watchedAtMs, long dayEpoch, Continuation continuation) {
        return dao.recordLiveChannelWatch(stableKey, dayEpoch, watchMs, watchedAtMs, continuation);
    }
}
