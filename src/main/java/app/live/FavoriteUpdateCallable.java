/*
 * Runs one of two update statements held by ChannelDao, chosen by kind: 0 uses upsertAdapter and
 * any other value uses clearAdapter. Both branches bind value as 1 or 0 to parameter 1 and key to
 * parameter 2. Each then executes inside its own transaction and returns Unit.
 */
package app.live;

import B2.I_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FavoriteUpdateCallable implements Callable {

    /**
     * Only 0 picks upsertAdapter. Every other value, not just 1, falls to the default branch and
     * clearAdapter.
     */
    public final int kind;

    public final ChannelDao dao;

    public final boolean value;

    public final String key;

    public FavoriteUpdateCallable(ChannelDao dao, boolean value, String key, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ChannelDao channelDao = this.dao;
                I_2 sharedStatement = channelDao.upsertAdapter;
                RoomDatabase database = channelDao.database;
                SupportSQLiteStatement acquire = sharedStatement.a();
                // SQLite has no boolean type, so true is bound as 1 and false as 0.
                acquire.bindLong(1, this.value ? 1L : 0L);
                acquire.bindString(2, this.key);
                try {
                    database.beginTransaction();
                    try {
                        // The affected-row count is dropped, so a key that matches no row is not
                        // an error.
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // This runs in the outer finally, so the statement from a() reaches e()
                    // whether or not the update or the transaction throws.
                    sharedStatement.e(acquire);
                }
                return Unit.INSTANCE;
            default:
                ChannelDao channelDao2 = this.dao;
                I_2 sharedStatement2 = channelDao2.clearAdapter;
                RoomDatabase database2 = channelDao2.database;
                SupportSQLiteStatement acquire2 = sharedStatement2.a();
                // This binds the same way as the first branch; only the statement source differs.
                acquire2.bindLong(1, this.value ? 1L : 0L);
                acquire2.bindString(2, this.key);
                try {
                    database2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    // The same hand-back applies here: e() receives the statement even on failure.
                    sharedStatement2.e(acquire2);
                }
                return Unit.INSTANCE;
        }
    }
}
