/*
 * Runs one two-parameter update or delete statement of a CustomLiveGroupDao, chosen by opcode from
 * six SharedStatement fields. It binds value to the first placeholder and param to the second,
 * then runs the statement inside a transaction on the DAO's Database. Each branch binds before
 * opening the transaction, executes, marks success, ends the transaction, then releases the
 * statement in an outer finally. Every branch returns Done.INSTANCE and discards the affected-row
 * count.
 */
package app.live;

import java.util.concurrent.Callable;
import results.Done;
import androidx.sqlite.db.SupportSQLiteStatement;
import storage.Database;
import storage.SharedStatement;

public final class StringPairUpdateTask implements Callable {
    /**
     * 0 groupByIdQuery, 1 groupChannelsQuery, 2 groupChannelCountQuery, 3 groupNamesQuery, 4
     * channelLookupQuery, any other value channelUrlQuery.
     */
    public final int opcode;
    public final CustomLiveGroupDao database;
    /**
     * Always bound at placeholder 1.
     */
    public final String value;
    /**
     * Always bound at placeholder 2.
     */
    public final String param;

    /**
     * Argument order is DAO, value, param, opcode; value and param are both String, so swapping
     * them compiles but binds them to the wrong placeholders. Example: (dao, "a", "b", 2) runs
     * groupChannelCountQuery with ?1 = a and ?2 = b.
     */
    public StringPairUpdateTask(CustomLiveGroupDao customLiveGroupDao, String str, String str2, int i) {
        this.opcode = i;
        this.database = customLiveGroupDao;
        this.value = str;
        this.param = str2;
    }

    @Override
    public Object call() {
        switch (this.opcode) {
            case 0:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement groupByIdQuery = dao.groupByIdQuery;
                    Database db = dao.database;
                    // acquire hands out the statement and release in the outer finally hands it
                    // back; binding happens between them, after acquire succeeds.
                    SupportSQLiteStatement acquire = groupByIdQuery.acquire();
                    // bindString takes the placeholder index first; SQLite placeholder indexes
                    // start at 1.
                    acquire.bindString(1, value);
                    acquire.bindString(2, param);
                    try {
                        // Opening the transaction inside the release try means the statement is
                        // still released if beginTransaction throws.
                        db.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            // Only reached when executeUpdateDelete returns, so a failing
                            // statement leaves the transaction unmarked when endTransaction runs.
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        groupByIdQuery.release(acquire);
                    }
                    // Done.INSTANCE is returned no matter how many rows matched, including none.
                    return Done.INSTANCE;
                }
            case 1:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement groupChannelsQuery = dao.groupChannelsQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire2 = groupChannelsQuery.acquire();
                    acquire2.bindString(1, value);
                    acquire2.bindString(2, param);
                    try {
                        db.beginTransaction();
                        try {
                            acquire2.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        groupChannelsQuery.release(acquire2);
                    }
                    return Done.INSTANCE;
                }
            case 2:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement groupChannelCountQuery = dao.groupChannelCountQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire3 = groupChannelCountQuery.acquire();
                    acquire3.bindString(1, value);
                    acquire3.bindString(2, param);
                    try {
                        db.beginTransaction();
                        try {
                            acquire3.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        groupChannelCountQuery.release(acquire3);
                    }
                    return Done.INSTANCE;
                }
            case 3:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement groupNamesQuery = dao.groupNamesQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire4 = groupNamesQuery.acquire();
                    acquire4.bindString(1, value);
                    acquire4.bindString(2, param);
                    try {
                        db.beginTransaction();
                        try {
                            acquire4.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        groupNamesQuery.release(acquire4);
                    }
                    return Done.INSTANCE;
                }
            // Opcode 4 is the last explicit case; the two bound values keep the same order as in
            // every other branch.
            case 4:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement channelLookupQuery = dao.channelLookupQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire5 = channelLookupQuery.acquire();
                    acquire5.bindString(1, value);
                    acquire5.bindString(2, param);
                    try {
                        db.beginTransaction();
                        try {
                            acquire5.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        channelLookupQuery.release(acquire5);
                    }
                    return Done.INSTANCE;
                }
            // Catch-all: opcode 5 and every value outside 0 to 4 run channelUrlQuery, so a wrong
            // opcode is never rejected.
            default:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement channelUrlQuery = dao.channelUrlQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire6 = channelUrlQuery.acquire();
                    acquire6.bindString(1, value);
                    acquire6.bindString(2, param);
                    try {
                        db.beginTransaction();
                        try {
                            acquire6.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        channelUrlQuery.release(acquire6);
                    }
                    return Done.INSTANCE;
                }
        }
    }
}
