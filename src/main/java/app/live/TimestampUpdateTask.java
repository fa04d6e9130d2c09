/*
 * Runs one update or delete bound to a timestamp, inside a transaction. The opcode decides both
 * the type target is cast to and which SharedStatement runs: 0 uses
 * CustomLiveGroupDao.groupMembersQuery, 1 uses LiveChannelDao.watchDailyDeleteBefore, and any
 * other value uses ProgramRepository.reminderDeleter. Each branch binds timestamp, executes
 * between begin and end transaction, releases the statement in an outer finally and returns
 * Done.INSTANCE.
 */
package app.live;

import java.util.concurrent.Callable;
import results.Done;
import androidx.sqlite.db.SupportSQLiteStatement;
import storage.Database;
import storage.SharedStatement;

public final class TimestampUpdateTask implements Callable {
    public final int opcode;
    /**
     * Held as Object; the opcode must match its runtime type or the cast in call throws
     * ClassCastException. Example: a LiveChannelDao with opcode 0 fails at the cast.
     */
    public final Object target;
    public final long timestamp;

    public TimestampUpdateTask(Object target, long timestamp, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public Object call() {
        switch (this.opcode) {
            case 0:
                {
                    CustomLiveGroupDao dao = (CustomLiveGroupDao) target;
                    SharedStatement stmt = dao.groupMembersQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement wrapper = stmt.acquire();
                    // bindLong takes the placeholder index first and the long value
                    // second.
                    wrapper.bindLong(1, timestamp);
                    try {
                        db.beginTransaction();
                        try {
                            wrapper.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        stmt.release(wrapper);
                    }
                    return Done.INSTANCE;
                }
            case 1:
                {
                    LiveChannelDao dao = (LiveChannelDao) target;
                    SharedStatement stmt = dao.watchDailyDeleteBefore;
                    // This DAO's database field is cast to Database, unlike the other two
                    // branches, which read it directly.
                    Database db = (Database) dao.database;
                    SupportSQLiteStatement wrapper = stmt.acquire();
                    wrapper.bindLong(1, timestamp);
                    try {
                        db.beginTransaction();
                        try {
                            wrapper.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        stmt.release(wrapper);
                    }
                    return Done.INSTANCE;
                }
            // Default branch, reached for opcode 2 and every other value besides 0 and 1.
            default:
                {
                    ProgramRepository dao = (ProgramRepository) target;
                    SharedStatement stmt = dao.reminderDeleter;
                    Database db = dao.database;
                    SupportSQLiteStatement wrapper = stmt.acquire();
                    wrapper.bindLong(1, timestamp);
                    // The same timestamp fills both placeholders of reminderDeleter; the other
                    // branches bind only placeholder 1.
                    wrapper.bindLong(2, timestamp);
                    try {
                        db.beginTransaction();
                        try {
                            wrapper.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        // Release runs even if the transaction throws, so the statement is handed
                        // back in every branch.
                        stmt.release(wrapper);
                    }
                    return Done.INSTANCE;
                }
        }
    }
}
