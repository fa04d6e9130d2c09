/*
 * Room-style data access for epg_reminders. Reads bind a slot into a pooled SqlStatement and pass
 * it to EpgReminderQuery, which CoroutinesRoom runs as a suspending call outside any write
 * transaction. Each write wraps an adapter, or the shared markFired statement, in a Callable that
 * opens its own transaction and commits only when the write returns. Both adapters bind through
 * bindReminder, so the column order in their SQL strings must match it.
 */
package app.live;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.Database;
import app.db.SqlStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The epg_reminders DAO. A slot is one channel with one programme start and end; find returns
 * the slot's reminder only while it is still scheduled, findForSlot returns it in any status.
 */
public final class ReminderDao {
    public final Database database;
    /**
     * Built once per DAO; Room adapters cache their compiled statement and reuse it across calls,
     * so these must not be recreated per write.
     */
    public final ReminderInsertAdapter insertAdapter;
    public final ReminderUpdateAdapter updateAdapter;
    /**
     * Shared by markFired here and by ReminderFiredUpdate; every user must pair acquire with
     * release.
     */
    public final LiveChannelStatement markFiredStatement;

    public ReminderDao(Database database) {
        this.database = database;
        this.insertAdapter = new ReminderInsertAdapter(database);
        this.updateAdapter = new ReminderUpdateAdapter(database);
        this.markFiredStatement = new LiveChannelStatement(database, 7);
    }

    /** The database, under the name the reminder loaders read it by. */
    public final Database getDb() {
        return this.database;
    }

    public final Object find(int channelId, long startMs, long endMs, Continuation continuation) {
        // The first argument to acquire is the placeholder count, 4 here. Because status is fixed
        // to scheduled, a fired or cancelled reminder for the slot matches no row.
        final SqlStatement statement = SqlStatement.acquire(4, "SELECT * FROM epg_reminders WHERE channel_id = ? AND start_ms = ? AND end_ms = ? AND status = ? LIMIT 1");
        statement.bindLong(channelId, 1);
        statement.bindLong(startMs, 2);
        statement.bindLong(endMs, 3);
        statement.bindString(4, "scheduled");
        // false means a plain read outside a write transaction; the new CancellationSignal lets
        // coroutine cancellation abort the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new EpgReminderQuery(this, statement, 2), continuation);
    }

    public final Object findForSlot(int channelId, long startMs, long endMs, Continuation continuation) {
        // The same slot match without the status filter, so there are three placeholders. The
        // schema has no unique index on channel, start and end, so LIMIT 1 keeps one row when
        // several match.
        final SqlStatement statement = SqlStatement.acquire(3, "SELECT * FROM epg_reminders WHERE channel_id = ? AND start_ms = ? AND end_ms = ? LIMIT 1");
        statement.bindLong(channelId, 1);
        statement.bindLong(startMs, 2);
        statement.bindLong(endMs, 3);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new EpgReminderQuery(this, statement, 2), continuation);
    }

    public final Object insert(final EpgReminder reminder, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // An id of 0 is bound through nullif(?, 0) as NULL, so SQLite assigns the next
                    // AUTOINCREMENT id, and that id is returned. A nonzero id is inserted as given
                    // and aborts if it is taken.
                    long id = insertAdapter.insertAndReturnId(reminder);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    // Runs on success and on a throw. Without setTransactionSuccessful the insert
                    // is rolled back, and the exception reaches the caller's continuation.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public final Object update(final EpgReminder reminder, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Matches on reminder.id; if no row has that id, nothing changes and no error
                    // is raised.
                    updateAdapter.handle(reminder);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    public final Object markFired(final String status, final long firedAtMs, final int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before binding and released in the outer finally, so the pooled
                // statement goes back even when the update or the transaction throws.
                SupportSQLiteStatement statement = markFiredStatement.acquire();
                statement.bindString(1, status);
                // Bound as a primitive long, so this path always stores a fired time;
                // ReminderFiredUpdate is the path that can store NULL.
                statement.bindLong(2, firedAtMs);
                statement.bindLong(3, id);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    markFiredStatement.release(statement);
                }
            }
        }, continuation);
    }

    /** Binds every column of a reminder in table order, starting at the given index. */
    static void bindReminder(SupportSQLiteStatement statement, EpgReminder reminder, int first) {
        // Covers eleven columns, from first to first + 10. Insert passes 2, after id, so
        // fired_at_ms lands on 12; update passes 1, which leaves 12 for the WHERE id.
        statement.bindLong(first, reminder.channelId);
        statement.bindString(first + 1, reminder.channelName);
        statement.bindString(first + 2, reminder.programTitle);
        statement.bindLong(first + 3, reminder.startMs);
        statement.bindLong(first + 4, reminder.endMs);
        statement.bindLong(first + 5, reminder.triggerMs);
        statement.bindString(first + 6, reminder.deliveryMode);
        // The boolean is stored as INTEGER 1 or 0.
        statement.bindLong(first + 7, reminder.isManual ? 1L : 0L);
        statement.bindString(first + 8, reminder.status);
        statement.bindLong(first + 9, reminder.createdAtMs);
        // fired_at_ms is the only nullable column here; a null Long becomes SQL NULL instead of
        // being unboxed.
        if (reminder.firedAtMs == null) {
            statement.bindNull(first + 10);
        } else {
            statement.bindLong(first + 10, reminder.firedAtMs.longValue());
        }
    }

    public static final class ReminderInsertAdapter extends EntityInsertionAdapter<EpgReminder> {
        public ReminderInsertAdapter(Database database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // OR ABORT makes a constraint failure throw, and the caller's transaction then rolls
            // back.
            return "INSERT OR ABORT INTO `epg_reminders` (`id`,`channel_id`,`channel_name`,`program_title`,`start_ms`,`end_ms`,`trigger_ms`,`delivery_mode`,`is_manual`,`status`,`created_at_ms`,`fired_at_ms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, EpgReminder reminder) {
            statement.bindLong(1, reminder.id);
            bindReminder(statement, reminder, 2);
        }
    }

    public static final class ReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter<EpgReminder> {
        public ReminderUpdateAdapter(Database database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "UPDATE OR ABORT `epg_reminders` SET `channel_id` = ?,`channel_name` = ?,`program_title` = ?,`start_ms` = ?,`end_ms` = ?,`trigger_ms` = ?,`delivery_mode` = ?,`is_manual` = ?,`status` = ?,`created_at_ms` = ?,`fired_at_ms` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, EpgReminder reminder) {
            bindReminder(statement, reminder, 1);
            // The id fills the WHERE placeholder after the eleven SET values.
            statement.bindLong(12, reminder.id);
        }
    }
}
