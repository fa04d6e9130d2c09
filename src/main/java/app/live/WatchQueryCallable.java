/*
 * Runs a prepared RoomSQLiteQuery against the DAO's database and turns each cursor row into an
 * object. kind chooses the mapping: 0 reads four live_channel_watch_daily columns by name into
 * LiveChannelWatchDaily. Any other value reads three columns by position into
 * LiveChannelWatchAggregate. Both branches close the cursor and release the query at the end, so
 * the query must not be reused after call returns.
 */
package app.live;

import androidx.room.RoomSQLiteQuery;
import app.channels2.AnchorKt;
import j0.c_2;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WatchQueryCallable implements Callable {

    public final int kind;

    public final LiveChannelDao dao;

    public final RoomSQLiteQuery query;

    public WatchQueryCallable(LiveChannelDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor runRawQuery = c_2.a0(this.dao.database, this.query);
                try {
                    // The column indexes are looked up once before the loop, so each row needs
                    // only indexed reads.
                    int columnIndexOrThrow = AnchorKt.getColumnIndexOrThrow(runRawQuery, "stable_key");
                    int columnIndexOrThrow2 = AnchorKt.getColumnIndexOrThrow(runRawQuery, "watch_day_epoch");
                    int columnIndexOrThrow3 = AnchorKt.getColumnIndexOrThrow(runRawQuery, "watch_ms");
                    int columnIndexOrThrow4 = AnchorKt.getColumnIndexOrThrow(runRawQuery, "last_watched_ms");
                    // getCount sizes the list up front. An empty result gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        arrayList.add(new LiveChannelWatchDaily(runRawQuery.getString(columnIndexOrThrow), runRawQuery.getLong(columnIndexOrThrow2), runRawQuery.getLong(columnIndexOrThrow3), runRawQuery.getLong(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    runRawQuery.close();
                    // The release runs after the close in finally, even when reading a row throws.
                    this.query.release();
                }
            default:
                Cursor runRawQuery2 = c_2.a0(this.dao.database, this.query);
                try {
                    ArrayList arrayList2 = new ArrayList(runRawQuery2.getCount());
                    while (runRawQuery2.moveToNext()) {
                        // The positions follow the SELECT in getTopLiveChannelWatchStableKeys: 0
                        // stable_key, 1 total_watch_ms, 2 last_watched_ms.
                        String string = runRawQuery2.getString(0);
                        long j = runRawQuery2.getLong(1);
                        long j2 = runRawQuery2.getLong(2);
                        // The constructor order is (total, last, key), so the key goes last.
                        arrayList2.add(new LiveChannelWatchAggregate(j, j2, string));
                    }
                    return arrayList2;
                } finally {
                    runRawQuery2.close();
                    // As in the first branch, the query is released here, so this callable can be
                    // called only once.
                    this.query.release();
                }
        }
    }
}
