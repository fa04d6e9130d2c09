/*
 * Binds the status to parameter 1 of the statement from the DAO's backupOperation.a() and runs it
 * as an update or delete inside a Room transaction that commits only if execution finishes. The
 * statement is then passed to backupOperation.e even on failure, and q4.m_2.a is returned.
 */
package app.live;

import java.util.concurrent.Callable;

public final class ReleaseTask implements Callable {
    public final RecordingDao owner;
    public final int val$status;

    public ReleaseTask(RecordingDao recordingDao, int i) {
        this.owner = recordingDao;
        this.val$status = i;
    }

    @Override
    public final Object call() {
        RecordingDao recordingDao = this.owner;
        B2.I_2 i_2 = recordingDao.backupOperation;
        androidx.room.RoomDatabase database = recordingDao.database;
        androidx.sqlite.db.SupportSQLiteStatement a7 = i_2.a();
        a7.bindLong(1, this.val$status);
        try {
            // An exception from executeUpdateDelete skips setTransactionSuccessful, so
            // endTransaction ends without committing.
            database.beginTransaction();
            try {
                a7.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            i_2.e(a7);
        }
        return q4.m_2.a;
    }
}
