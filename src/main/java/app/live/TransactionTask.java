/*
 * Runs one DvrRecording write against the owner DAO's Room database inside a transaction, so the
 * write commits only if it returns; an exception ends the transaction without committing and
 * propagates from call.
 */
package app.live;

import java.util.concurrent.Callable;

/**
 * kind 0 inserts the recording and returns the Long from the insert adapter. Any other kind
 * writes it over the stored row of the same id and returns q4.m_2.a.
 */
public final class TransactionTask implements Callable {
    public final int kind;
    public final RecordingDao owner;
    public final DvrRecording param;

    public TransactionTask(RecordingDao recordingDao, DvrRecording dvrRecording, int i) {
        this.kind = i;
        this.owner = recordingDao;
        this.param = dvrRecording;
    }

    @Override
    public final Object call() {
        // kind 0 writes through actionItem.j; every other value writes through builtInCatalog.g.
        switch (this.kind) {
            case 0: {
                RecordingDao recordingDao = this.owner;
                androidx.room.RoomDatabase database = recordingDao.database;
                database.beginTransaction();
                Long obj;
                try {
                    obj = recordingDao.actionItem.j(this.param);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The insert result is returned only after endTransaction has run.
                return obj;
            }
            default: {
                RecordingDao recordingDao2 = this.owner;
                androidx.room.RoomDatabase database2 = recordingDao2.database;
                database2.beginTransaction();
                try {
                    recordingDao2.builtInCatalog.g(this.param);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return q4.m_2.a;
            }
        }
    }
}
