/*
 * A Callable that writes one reminder's status and fired time through the DAO's shared markFired
 * statement. It binds status, time and id at positions 1 to 3, then runs the update in its own
 * transaction.
 */
package app.live;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.core.Database;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Sets a reminder's status and fired time in one transaction (ReminderDao's markFired statement).
 * A null fired time stores NULL, as when a reminder is cancelled before it fires.
 */
public final class ReminderFiredUpdate implements Callable<Unit> {
    public final ReminderDao dao;
    public final String status;
    public final Long firedAtMs;
    public final int id;

    public ReminderFiredUpdate(ReminderDao dao, String status, Long firedAtMs, int id) {
        this.dao = dao;
        this.status = status;
        this.firedAtMs = firedAtMs;
        this.id = id;
    }

    @Override
    public Unit call() {
        LiveChannelStatement markFired = this.dao.markFiredStatement;
        Database database = this.dao.database;
        // Bound before the transaction opens; the outer finally returns the statement to the DAO
        // whether or not the update throws.
        SupportSQLiteStatement statement = markFired.acquire();
        statement.bindString(1, this.status);
        if (this.firedAtMs == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, this.firedAtMs.longValue());
        }
        statement.bindLong(3, this.id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Skipped when executeUpdateDelete throws, so endTransaction rolls the change
                // back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            markFired.release(statement);
        }
    }
}
