/*
 * Adds watchMs to one key's row for one day and raises its last-watched time, by binding the DAO's
 * watchDailyUpdate statement (query 26) and running it in its own transaction. It changes only an
 * existing row, which is why recordLiveChannelWatch runs DeleteByKeyCallable first.
 */
package app.live;

import B2.I_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class WatchUpsertCallable implements Callable {

    public final LiveChannelDao dao;

    public final long watchMs;

    public final long watchedAtMs;

    public final String stableKey;

    public final long dayEpoch;

    public WatchUpsertCallable(long watchMs, long watchedAtMs, long dayEpoch, LiveChannelDao dao, String stableKey) {
        this.dao = dao;
        this.watchMs = watchMs;
        this.watchedAtMs = watchedAtMs;
        this.stableKey = stableKey;
        this.dayEpoch = dayEpoch;
    }

    @Override
    public final Object call() {
        LiveChannelDao liveChannelDao = this.dao;
        I_2 sharedStatement = liveChannelDao.watchDailyUpdate;
        RoomDatabase database = liveChannelDao.database;
        SupportSQLiteStatement acquire = sharedStatement.a();
        // The five parameters follow the SQL order: amount, watch time to compare, watch time to
        // store, key, day.
        acquire.bindLong(1, this.watchMs);
        acquire.bindLong(2, this.watchedAtMs);
        // watchedAtMs is bound twice because the CASE both tests it and assigns it.
        acquire.bindLong(3, this.watchedAtMs);
        acquire.bindString(4, this.stableKey);
        acquire.bindLong(5, this.dayEpoch);
        try {
            database.beginTransaction();
            try {
                // A missing row gives zero affected rows and no error, so without the seeding
                // insert the amount would be lost.
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // In the outer finally, the statement from a() is returned through e() whether or not
            // the update throws.
            sharedStatement.e(acquire);
        }
        return Unit.INSTANCE;
    }
}
