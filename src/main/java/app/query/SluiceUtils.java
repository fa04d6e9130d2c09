package app.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runs a prepared query on the database and returns its cursor; the caller closes it.
 */
public final class SluiceUtils {
    private SluiceUtils() {
    }

    public static Cursor runRawQuery(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
