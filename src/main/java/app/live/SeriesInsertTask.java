/*
 * Inserts a list into one of five insert targets of a CustomLiveGroupDao, chosen by opcode, and
 * returns Done.INSTANCE. The insert runs inside a single transaction on the DAO's Database. The
 * whole list goes through one insert call within that one transaction, so an exception part way
 * through skips setTransactionSuccessful before endTransaction runs.
 */
package app.live;

import java.util.List;
import java.util.concurrent.Callable;
import results.Done;
import storage.Database;

public final class SeriesInsertTask implements Callable {
    /**
     * 0 groupsQuery, 1 groupOrdersQuery, 2 overridesQuery, 3 channelOrdersQuery, anything else
     * visibilityQuery.
     */
    public final int opcode;
    public final CustomLiveGroupDao database;
    /**
     * Raw List, passed unchanged to the chosen insert call; no element type is checked here.
     */
    public final List items;

    /**
     * Nothing is validated; a null DAO fails with a NullPointerException only when call runs.
     */
    public SeriesInsertTask(CustomLiveGroupDao database, List items, int opcode) {
        this.opcode = opcode;
        this.database = database;
        this.items = items;
    }

    @Override
    public Object call() {
        switch (this.opcode) {
            case 0:
                {
                    CustomLiveGroupDao dao = database;
                    Database db = dao.database;
                    db.beginTransaction();
                    try {
                        dao.groupsQuery.insert(items);
                        db.setTransactionSuccessful();
                        // The return sits inside try, so the finally's endTransaction still runs
                        // after setTransactionSuccessful and before the value is handed back.
                        return Done.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                }
            case 1:
                {
                    CustomLiveGroupDao dao = database;
                    Database db = dao.database;
                    db.beginTransaction();
                    try {
                        dao.groupOrdersQuery.insert(items);
                        db.setTransactionSuccessful();
                        return Done.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                }
            case 2:
                {
                    CustomLiveGroupDao dao = database;
                    Database db = dao.database;
                    db.beginTransaction();
                    try {
                        dao.overridesQuery.insert(items);
                        db.setTransactionSuccessful();
                        return Done.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                }
            case 3:
                {
                    CustomLiveGroupDao dao = database;
                    Database db = dao.database;
                    db.beginTransaction();
                    try {
                        dao.channelOrdersQuery.insert(items);
                        db.setTransactionSuccessful();
                        return Done.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                }
            // Any opcode other than 0 to 3 falls to visibilityQuery, so an out-of-range value
            // inserts there instead of failing.
            default:
                {
                    CustomLiveGroupDao dao = database;
                    Database db = dao.database;
                    db.beginTransaction();
                    try {
                        dao.visibilityQuery.insert(items);
                        db.setTransactionSuccessful();
                        return Done.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                }
        }
    }
}
