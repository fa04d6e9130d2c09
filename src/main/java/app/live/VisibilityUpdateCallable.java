/*
 * Runs ChannelDao's updateAdapter statement once, binding value as 1 or 0 and the integer id,
 * inside its own transaction, and returns Unit.
 */
package app.live;

import B2.I_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class VisibilityUpdateCallable implements Callable {

    public final ChannelDao dao;

    public final boolean value;

    public final int id;

    public VisibilityUpdateCallable(ChannelDao dao, boolean value, int id) {
        this.dao = dao;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object call() {
        ChannelDao channelDao = this.dao;
        I_2 sharedStatement = channelDao.updateAdapter;
        RoomDatabase database = channelDao.database;
        SupportSQLiteStatement acquire = sharedStatement.a();
        acquire.bindLong(1, this.value ? 1L : 0L);
        // The int id is widened to long for binding; negative ids pass through unchanged.
        acquire.bindLong(2, this.id);
        try {
            database.beginTransaction();
            try {
                // The affected-row count is dropped, so an id with no row is not reported.
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // This is in the outer finally, so e() always gets back the statement from a(), even
            // on failure.
            sharedStatement.e(acquire);
        }
        return Unit.INSTANCE;
    }
}
