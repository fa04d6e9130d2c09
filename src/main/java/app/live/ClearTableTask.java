/*
 * Runs one update or delete statement that takes no parameters, then returns Done.INSTANCE. The
 * opcode picks one of five SharedStatement fields of a CustomLiveGroupDao, and the statement runs
 * inside a transaction on that DAO's Database. Each branch acquires the statement, opens the
 * transaction, executes, marks success, ends the transaction and finally releases the statement.
 * The statement is handed back even if the transaction code throws. Nothing is bound before
 * executing, and the affected-row count from executeUpdateDelete is dropped.
 */
package app.live;

import java.util.concurrent.Callable;
import results.Done;
import androidx.sqlite.db.SupportSQLiteStatement;
import storage.Database;
import storage.SharedStatement;

public final class ClearTableTask implements Callable {
    /**
     * Selects the statement: 0 channelNameQuery, 1 channelLogoQuery, 2 channelKeysQuery, 3
     * channelIdsQuery, and any other value, including negatives, channelTagsQuery.
     */
    public final int opcode;
    public final CustomLiveGroupDao database;

    /**
     * Neither argument is checked; a null DAO surfaces as a NullPointerException only when call
     * runs.
     */
    public ClearTableTask(CustomLiveGroupDao customLiveGroupDao, int i) {
        this.opcode = i;
        this.database = customLiveGroupDao;
    }

    @Override
    public Object call() {
        switch (this.opcode) {
            case 0:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement sharedStatement = dao.channelNameQuery;
                    Database db = dao.database;
                    // Acquire happens before the outer try, so if acquire itself throws there is
                    // nothing to release; once it succeeds, the outer finally makes sure the
                    // statement is released.
                    SupportSQLiteStatement acquire = sharedStatement.acquire();
                    try {
                        // The transaction sits inside the release try, so the statement is
                        // returned only after endTransaction has run.
                        db.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            // Reached only when executeUpdateDelete returns normally; an exception
                            // skips it and goes straight to endTransaction with the transaction
                            // not marked successful.
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        sharedStatement.release(acquire);
                    }
                    // The result is the same Done.INSTANCE whether zero or many rows were
                    // affected.
                    return Done.INSTANCE;
                }
            case 1:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement sharedStatement2 = dao.channelLogoQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire2 = sharedStatement2.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            acquire2.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        sharedStatement2.release(acquire2);
                    }
                    return Done.INSTANCE;
                }
            case 2:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement sharedStatement3 = dao.channelKeysQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire3 = sharedStatement3.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            acquire3.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        sharedStatement3.release(acquire3);
                    }
                    return Done.INSTANCE;
                }
            case 3:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement sharedStatement4 = dao.channelIdsQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire4 = sharedStatement4.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            acquire4.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        sharedStatement4.release(acquire4);
                    }
                    return Done.INSTANCE;
                }
            // Catch-all branch: opcode 4 and every value outside 0 to 3 land here, so an
            // unexpected opcode runs channelTagsQuery rather than failing.
            default:
                {
                    CustomLiveGroupDao dao = this.database;
                    SharedStatement sharedStatement5 = dao.channelTagsQuery;
                    Database db = dao.database;
                    SupportSQLiteStatement acquire5 = sharedStatement5.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            acquire5.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        sharedStatement5.release(acquire5);
                    }
                    return Done.INSTANCE;
                }
        }
    }
}
