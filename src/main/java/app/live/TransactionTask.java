package app.live;

import java.util.concurrent.Callable;

/**
 * kind 0 inserts the recording and returns the Long from the insert adapter. Any other kind
 * deletes it and returns q4.m_2.a.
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
        switch (this.kind) {
            case 0: {
                RecordingDao recordingDao = this.owner;
                B2.x_2 database = recordingDao.database;
                database.c();
                Long obj;
                try {
                    obj = recordingDao.actionItem.j(this.param);
                    // o() runs only if the adapter call returns normally. j() runs in the finally
                    // block even when it throws.
                    database.o();
                } finally {
                    database.j();
                }
                return obj;
            }
            default: {
                RecordingDao recordingDao2 = this.owner;
                B2.x_2 database2 = recordingDao2.database;
                database2.c();
                try {
                    recordingDao2.builtInCatalog.g(this.param);
                    database2.o();
                } finally {
                    database2.j();
                }
                return q4.m_2.a;
            }
        }
    }
}
