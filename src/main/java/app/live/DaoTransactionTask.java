/*
 * Runs one shared write statement of a chosen DAO inside a transaction, with no arguments bound,
 * and taskId picks both the DAO and the statement. ChannelDao's deleteAdapter is task 0; the other
 * cases reach statements held by other DAOs. Every case keeps the same order: obtain the statement
 * with a(), begin, executeUpdateDelete, mark success, end the transaction, then hand the statement
 * back to e(). All cases return Unit except case 1, which returns the number of rows affected.
 */
package app.live;

import java.util.concurrent.Callable;

public final class DaoTransactionTask implements Callable {
    // Selects which DAO statement this task executes.
    public final int taskId;
    /**
     * Owner of the statement, cast in each case to the class that taskId implies, so a mismatch
     * throws ClassCastException.
     */
    public final Object dao;

    public DaoTransactionTask(int i, Object obj) {
        this.taskId = i;
        this.dao = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.taskId) {
            case 0:
                ChannelDao channelDao = (ChannelDao) this.dao;
                B2.I_2 sharedSqliteStatement = channelDao.deleteAdapter;
                androidx.room.RoomDatabase database = channelDao.database;
                // The statement is obtained before the transaction starts and handed back in the
                // outer finally after it ends, so it returns to e() even if execution or the
                // commit fails.
                androidx.sqlite.db.SupportSQLiteStatement acquire = sharedSqliteStatement.a();
                try {
                    database.beginTransaction();
                    try {
                        // Nothing is bound before executing, so the statement must be complete as
                        // prepared.
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        // endTransaction commits only when setTransactionSuccessful was reached;
                        // if executeUpdateDelete throws, the change is rolled back.
                        database.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement.e(acquire);
                }
            case 1:
                RecordingDao recordingDao = (RecordingDao) this.dao;
                B2.I_2 sharedSqliteStatement2 = recordingDao.otherBackupOperation;
                androidx.room.RoomDatabase database2 = recordingDao.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire2 = sharedSqliteStatement2.a();
                try {
                    database2.beginTransaction();
                    try {
                        // The int row count from executeUpdateDelete is boxed and becomes this
                        // task's result, unlike the other cases.
                        Integer count = acquire2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return count;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement2.e(acquire2);
                }
            case 2:
                SeriesItemWriter seriesItemWriter = (SeriesItemWriter) this.dao;
                B2.I_2 sharedSqliteStatement3 = seriesItemWriter.updateAdapter;
                androidx.room.RoomDatabase database3 = seriesItemWriter.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire3 = sharedSqliteStatement3.a();
                try {
                    database3.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        database3.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement3.e(acquire3);
                }
            case 3:
                LiveChannelDao liveChannelDao = (LiveChannelDao) this.dao;
                B2.I_2 sharedSqliteStatement4 = liveChannelDao.watchDailyDeleteAll;
                androidx.room.RoomDatabase database4 = liveChannelDao.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire4 = sharedSqliteStatement4.a();
                try {
                    database4.beginTransaction();
                    try {
                        acquire4.executeUpdateDelete();
                        database4.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        database4.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement4.e(acquire4);
                }
            case 4:
                PlaybackProgressDao playbackProgressDao = (PlaybackProgressDao) this.dao;
                B2.I_2 sharedSqliteStatement5 = playbackProgressDao.sharedStatement;
                androidx.room.RoomDatabase database5 = playbackProgressDao.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire5 = sharedSqliteStatement5.a();
                try {
                    database5.beginTransaction();
                    try {
                        acquire5.executeUpdateDelete();
                        database5.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        database5.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement5.e(acquire5);
                }
            case 5:
                ProgramRepository programRepository = (ProgramRepository) this.dao;
                B2.I_2 sharedSqliteStatement6 = programRepository.reminderWriter;
                androidx.room.RoomDatabase database6 = programRepository.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire6 = sharedSqliteStatement6.a();
                try {
                    database6.beginTransaction();
                    try {
                        acquire6.executeUpdateDelete();
                        database6.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        database6.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement6.e(acquire6);
                }
            case 6:
                SeriesItemQueries seriesDao = (SeriesItemQueries) this.dao;
                B2.I_2 sharedSqliteStatement7 = seriesDao.countHelper;
                androidx.room.RoomDatabase database7 = seriesDao.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire7 = sharedSqliteStatement7.a();
                try {
                    database7.beginTransaction();
                    try {
                        acquire7.executeUpdateDelete();
                        database7.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        database7.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement7.e(acquire7);
                }
            case 7:
                SeriesEpisodeDao seriesEpisodeDao = (SeriesEpisodeDao) this.dao;
                B2.I_2 sharedSqliteStatement8 = seriesEpisodeDao.deleteAdapter;
                androidx.room.RoomDatabase database8 = seriesEpisodeDao.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire8 = sharedSqliteStatement8.a();
                try {
                    database8.beginTransaction();
                    try {
                        acquire8.executeUpdateDelete();
                        database8.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        database8.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement8.e(acquire8);
                }
            default:
                // Any taskId above 7 or below 0 runs the statement held in VodItemDao's
                // insertAdapter.
                VodItemDao vodItemDao = (VodItemDao) this.dao;
                B2.I_2 sharedSqliteStatement9 = vodItemDao.insertAdapter;
                androidx.room.RoomDatabase database9 = vodItemDao.database;
                androidx.sqlite.db.SupportSQLiteStatement acquire9 = sharedSqliteStatement9.a();
                try {
                    database9.beginTransaction();
                    try {
                        acquire9.executeUpdateDelete();
                        database9.setTransactionSuccessful();
                        return q4.m_2.a;
                    } finally {
                        database9.endTransaction();
                    }
                } finally {
                    sharedSqliteStatement9.e(acquire9);
                }
        }
    }
}
