package app.live;

import java.util.concurrent.Callable;

/**
 * Runs one prepared statement inside its DAO's database. taskId picks both the DAO type and which
 * of its statement fields is used.
 */
public final class DaoTransactionTask implements Callable {
    // Selects which DAO statement this task executes.
    public final int taskId;
    public final Object dao;

    public DaoTransactionTask(int i, Object obj) {
        this.taskId = i;
        this.dao = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Ids 0 to 7 pick fixed branches. Any other id runs the VodItemDao branch.
        switch (this.taskId) {
            case 0:
                ChannelDao channelDao = (ChannelDao) this.dao;
                B2.I_2 sharedSqliteStatement = channelDao.deleteAdapter;
                B2.x_2 database = channelDao.database;
                // The statement object is taken before the inner try and passed back to e() in the
                // outer finally. It goes back even when c(), b() or o() throws.
                G2.i_2 acquire = sharedSqliteStatement.a();
                try {
                    // The inner finally calls j() whether or not b() throws. o() is reached only
                    // after b() returns.
                    database.c();
                    try {
                        acquire.b();
                        database.o();
                        return q4.m_2.a;
                    } finally {
                        database.j();
                    }
                } finally {
                    // This runs after the inner j(), so the database step is finished before the
                    // statement is handed back.
                    sharedSqliteStatement.e(acquire);
                }
            case 1:
                RecordingDao recordingDao = (RecordingDao) this.dao;
                B2.I_2 sharedSqliteStatement2 = recordingDao.otherBackupOperation;
                B2.x_2 database2 = recordingDao.database;
                G2.i_2 acquire2 = sharedSqliteStatement2.a();
                try {
                    database2.c();
                    try {
                        // Only this branch returns the Integer from b(). Every other branch
                        // discards it and returns q4.m_2.a.
                        Integer count = acquire2.b();
                        database2.o();
                        return count;
                    } finally {
                        database2.j();
                    }
                } finally {
                    sharedSqliteStatement2.e(acquire2);
                }
            case 2:
                SeriesItemWriter seriesItemWriter = (SeriesItemWriter) this.dao;
                B2.I_2 sharedSqliteStatement3 = seriesItemWriter.updateAdapter;
                B2.x_2 database3 = seriesItemWriter.database;
                G2.i_2 acquire3 = sharedSqliteStatement3.a();
                try {
                    database3.c();
                    try {
                        acquire3.b();
                        database3.o();
                        return q4.m_2.a;
                    } finally {
                        database3.j();
                    }
                } finally {
                    sharedSqliteStatement3.e(acquire3);
                }
            case 3:
                LiveChannelDao liveChannelDao = (LiveChannelDao) this.dao;
                B2.I_2 sharedSqliteStatement4 = liveChannelDao.watchDailyDeleteAll;
                B2.x_2 database4 = liveChannelDao.database;
                G2.i_2 acquire4 = sharedSqliteStatement4.a();
                try {
                    database4.c();
                    try {
                        acquire4.b();
                        database4.o();
                        return q4.m_2.a;
                    } finally {
                        database4.j();
                    }
                } finally {
                    sharedSqliteStatement4.e(acquire4);
                }
            case 4:
                PlaybackProgressDao playbackProgressDao = (PlaybackProgressDao) this.dao;
                B2.I_2 sharedSqliteStatement5 = playbackProgressDao.sharedStatement;
                B2.x_2 database5 = playbackProgressDao.database;
                G2.i_2 acquire5 = sharedSqliteStatement5.a();
                try {
                    database5.c();
                    try {
                        acquire5.b();
                        database5.o();
                        return q4.m_2.a;
                    } finally {
                        database5.j();
                    }
                } finally {
                    sharedSqliteStatement5.e(acquire5);
                }
            case 5:
                ProgramRepository programRepository = (ProgramRepository) this.dao;
                B2.I_2 sharedSqliteStatement6 = programRepository.reminderWriter;
                B2.x_2 database6 = programRepository.database;
                G2.i_2 acquire6 = sharedSqliteStatement6.a();
                try {
                    database6.c();
                    try {
                        acquire6.b();
                        database6.o();
                        return q4.m_2.a;
                    } finally {
                        database6.j();
                    }
                } finally {
                    sharedSqliteStatement6.e(acquire6);
                }
            case 6:
                SeriesItemQueries seriesDao = (SeriesItemQueries) this.dao;
                B2.I_2 sharedSqliteStatement7 = seriesDao.countHelper;
                B2.x_2 database7 = seriesDao.database;
                G2.i_2 acquire7 = sharedSqliteStatement7.a();
                try {
                    database7.c();
                    try {
                        acquire7.b();
                        database7.o();
                        return q4.m_2.a;
                    } finally {
                        database7.j();
                    }
                } finally {
                    sharedSqliteStatement7.e(acquire7);
                }
            case 7:
                SeriesEpisodeDao seriesEpisodeDao = (SeriesEpisodeDao) this.dao;
                B2.I_2 sharedSqliteStatement8 = seriesEpisodeDao.deleteAdapter;
                B2.x_2 database8 = seriesEpisodeDao.database;
                G2.i_2 acquire8 = sharedSqliteStatement8.a();
                try {
                    database8.c();
                    try {
                        acquire8.b();
                        database8.o();
                        return q4.m_2.a;
                    } finally {
                        database8.j();
                    }
                } finally {
                    sharedSqliteStatement8.e(acquire8);
                }
            // Reached for taskId 8 and for any id outside 0 to 7.
            default:
                VodItemDao vodItemDao = (VodItemDao) this.dao;
                B2.I_2 sharedSqliteStatement9 = vodItemDao.insertAdapter;
                B2.x_2 database9 = vodItemDao.database;
                G2.i_2 acquire9 = sharedSqliteStatement9.a();
                try {
                    database9.c();
                    try {
                        acquire9.b();
                        database9.o();
                        return q4.m_2.a;
                    } finally {
                        database9.j();
                    }
                } finally {
                    sharedSqliteStatement9.e(acquire9);
                }
        }
    }
}
