/*
 * Seeds a zero row in live_channel_watch_daily for one stable key and day, using the DAO's
 * watchDailyInsert statement (query 25, INSERT OR IGNORE). LiveChannelDao.recordLiveChannelWatch
 * runs it just before WatchUpsertCallable, because that callable's UPDATE only changes rows that
 * already exist.
 */
package app.live;

import B2.I_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable {

    public final LiveChannelDao dao;

    public final String stableKey;

    public final long dayEpoch;

    public DeleteByKeyCallable(LiveChannelDao dao, String stableKey, long dayEpoch) {
        this.dao = dao;
        this.stableKey = stableKey;
        this.dayEpoch = dayEpoch;
    }

    @Override
    public final Object call() {
        LiveChannelDao liveChannelDao = this.dao;
        I_2 sharedStatement = liveChannelDao.watchDailyInsert;
        RoomDatabase database = liveChannelDao.database;
        // Parameter 1 is the stable key and parameter 2 the day. The watch and last-watched
        // columns start at 0 in the SQL itself.
        SupportSQLiteStatement acquire = sharedStatement.a();
        acquire.bindString(1, this.stableKey);
        acquire.bindLong(2, this.dayEpoch);
        try {
            database.beginTransaction();
            try {
                acquire.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // This sits in the outer finally, so the statement taken from a() is passed back to
            // e() even when the insert or the transaction throws.
            sharedStatement.e(acquire);
        }
        return Unit.INSTANCE;
    }
}
