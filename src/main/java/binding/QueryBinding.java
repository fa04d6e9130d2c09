package binding;

import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import db.SqlStatement;

/**
 * Binds the last argument of a query and creates the signal that cancels it.
 */
public final class QueryBinding {
    private QueryBinding() {
    }

    public static CancellationSignal bindLongWithSignal(SqlStatement statement, int index, long value) {
        statement.bindLong(value, index);
        return DBUtil.createCancellationSignal();
    }
}
