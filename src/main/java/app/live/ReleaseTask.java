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
        B2.x_2 database = recordingDao.database;
        G2.i_2 a7 = i_2.a();
        // The status is bound to parameter 1. The statement a7 is always handed back through e()
        // in the outer finally block, even when the update throws.
        a7.S(this.val$status, 1);
        try {
            database.c();
            try {
                a7.b();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            i_2.e(a7);
        }
        return q4.m_2.a;
    }
}
