package queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil.query under the name the programme queries call. */
public final class QueryHelper {
    private QueryHelper() {
    }

    /** Runs the query on the database without copying the cursor and without a cancellation signal. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
