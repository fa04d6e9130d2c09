package app.binding;

import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;

/** Binds the last argument of a query and creates the signal that cancels it. */
public final class StatementBinder {
    private StatementBinder() {
    }

    public static CancellationSignal bindAndCreateSignal(SupportSQLiteProgram statement, int index, long value) {
        statement.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }
}
