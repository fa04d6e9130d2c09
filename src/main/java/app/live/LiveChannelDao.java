/*
 * Reads and writes the per-day watch table live_channel_watch_daily through Room. It uses
 * statements built from LiveChannelStatement ids 24 to 27, callables that bind and run them, and
 * suspend entry points that pass those callables to CoroutinesRoom.execute. Recording a watch
 * seeds a day row and then adds to it in one transaction. The ranking read sums day rows into
 * LiveChannelWatchAggregate objects. Everything shares one RoomDatabase.
 */
package app.live;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LiveChannelDao {
    public final RoomDatabase database;
    public final LiveChannelAdapter adapter;
    /**
     * Query 24 empties live_channel_watch_daily.
     */
    public final LiveChannelStatement watchDailyDeleteAll;
    /**
     * Query 25 inserts a row with watch_ms and last_watched_ms at 0, ignoring conflicts.
     * DeleteByKeyCallable runs it.
     */
    public final LiveChannelStatement watchDailyInsert;
    /**
     * Query 26 adds to watch_ms and raises last_watched_ms only to a later time.
     * WatchUpsertCallable runs it.
     */
    public final LiveChannelStatement watchDailyUpdate;
    /**
     * Query 27 deletes rows whose watch_day_epoch is below the bound day.
     */
    public final LiveChannelStatement watchDailyDeleteBefore;

    public LiveChannelDao(RoomDatabase database) {
        this.database = database;
        this.adapter = new LiveChannelAdapter(database, 10);
        this.watchDailyDeleteAll = new LiveChannelStatement(database, 24);
        this.watchDailyInsert = new LiveChannelStatement(database, 25);
        this.watchDailyUpdate = new LiveChannelStatement(database, 26);
        this.watchDailyDeleteBefore = new LiveChannelStatement(database, 27);
    }

    /**
     * Adds durationMs of watching to the channel's row for dayEpoch, seeding the row first when
     * the day has none; both statements run in one transaction.
     */
    public final Object recordLiveChannelWatch(final String stableKey, final long dayEpoch, final long durationMs, final long nowMs, Continuation<? super Unit> continuation) {
        // The true argument makes Room run the block in a transaction.
        return CoroutinesRoom.execute(this.database, true, () -> {
            // The explicit transaction makes the seed and the add commit together, so a failing
            // update leaves no zero row behind. The callables' own begin/end pairs nest inside it.
            this.database.beginTransaction();
            try {
                // The seed must come first, because the UPDATE changes nothing when the day row is
                // missing. Example: the first watch of a day with durationMs 60000 inserts (key,
                // day, 0, 0). The update then sets watch_ms to 60000, and sets last_watched_ms to
                // nowMs when nowMs is above 0.
                new DeleteByKeyCallable(this, stableKey, dayEpoch).call();
                new WatchUpsertCallable(durationMs, nowMs, dayEpoch, this, stableKey).call();
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /** Drops the daily rows of days before minDayEpoch. */
    public final Object deleteLiveChannelWatchBefore(long minDayEpoch, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TimestampUpdateTask(this, minDayEpoch, 1), continuation);
    }

    /**
     * The channels watched longest since sinceDayEpoch, longest first (the later last watch first
     * on a tie), at most limit of them.
     */
    public final Object getTopLiveChannelWatchStableKeys(long sinceDayEpoch, int limit, Continuation<? super List<LiveChannelWatchAggregate>> continuation) {
        // Example: rows (a, day 10, 30000), (a, day 11, 20000) and (b, day 11, 40000) with
        // sinceDayEpoch 10 give a 50000 and b 40000, so a comes first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT stable_key, SUM(watch_ms) AS total_watch_ms, MAX(last_watched_ms) AS last_watched_ms FROM live_channel_watch_daily WHERE watch_day_epoch >= ? GROUP BY stable_key ORDER BY total_watch_ms DESC, last_watched_ms DESC LIMIT ?", 2);
        query.bindLong(1, sinceDayEpoch);
        // In SQLite a negative LIMIT means no upper bound.
        query.bindLong(2, limit);
        // false means no transaction for this read. The CancellationSignal lets Room cancel the
        // query along with the coroutine. WatchQueryCallable kind 1 maps the three columns by
        // position and releases the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new WatchQueryCallable(this, query, 1), continuation);
    }
}
