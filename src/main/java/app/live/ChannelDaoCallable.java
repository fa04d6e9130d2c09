/*
 * Wraps one of many DAO operations in a Callable chosen by taskId; ChannelDao.insertChannels hands
 * task 0 to M2.A_2.K this way. Each case casts dao and argument to the types it expects, so a
 * mismatch throws ClassCastException inside call. Cases 9 and 12 run a query passed as the
 * argument and map its rows. Every other case writes through an adapter inside a transaction and
 * returns Unit, except cases 1 and 2, which return the new row id.
 */
package app.live;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelDaoCallable implements Callable {
    // Selects which DAO operation this task runs.
    public final int taskId;
    /**
     * Owner of the database and adapter that the chosen case uses; which class it must be depends
     * on taskId.
     */
    public final Object dao;
    /**
     * Data to write or, for cases 9 and 12, the query to run.
     */
    public final Object argument;

    public ChannelDaoCallable(Object obj, int i, Object obj2) {
        this.taskId = i;
        this.dao = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Holds the generated id that cases 1 and 2 return.
        Long l;
        int i = this.taskId;
        Object obj = this.argument;
        Object obj2 = this.dao;
        kotlin.Unit unit = q4.m_2.a;
        switch (i) {
            case 0:
                ChannelDao channelDao = (ChannelDao) obj2;
                androidx.room.RoomDatabase database = channelDao.database;
                // All write cases share this pattern. The write runs between beginTransaction and
                // setTransactionSuccessful, and endTransaction in the finally block commits only
                // if that mark was reached, so an exception from insertAll rolls back every row of
                // the list.
                database.beginTransaction();
                try {
                    channelDao.insertAdapter.insertAll((List) obj);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            case 1:
                SeriesItemWriter seriesItemWriter = (SeriesItemWriter) obj2;
                androidx.room.RoomDatabase database2 = seriesItemWriter.database;
                database2.beginTransaction();
                try {
                    // The id is returned from inside try, but the finally block ends the
                    // transaction before the caller receives the value.
                    l = seriesItemWriter.insertAdapter.insertAndGetId((ChannelOrganizer) obj);
                    database2.setTransactionSuccessful();
                    return l;
                } finally {
                    database2.endTransaction();
                }
            case 2:
                CustomLiveGroupDao customLiveGroupDao = (CustomLiveGroupDao) obj2;
                androidx.room.RoomDatabase database3 = customLiveGroupDao.database;
                database3.beginTransaction();
                try {
                    l = customLiveGroupDao.groupsQuery.insertAndGetId((CustomLiveGroup) obj);
                    database3.setTransactionSuccessful();
                    return l;
                } finally {
                    database3.endTransaction();
                }
            case 3:
                CustomLiveGroupDao customLiveGroupDao2 = (CustomLiveGroupDao) obj2;
                androidx.room.RoomDatabase database4 = customLiveGroupDao2.database;
                database4.beginTransaction();
                try {
                    customLiveGroupDao2.channelOrdersQuery.upsert((LiveChannelVisibilityOverride) obj);
                    database4.setTransactionSuccessful();
                    return unit;
                } finally {
                    database4.endTransaction();
                }
            case 4:
                CustomLiveGroupDao customLiveGroupDao3 = (CustomLiveGroupDao) obj2;
                androidx.room.RoomDatabase database5 = customLiveGroupDao3.database;
                database5.beginTransaction();
                try {
                    customLiveGroupDao3.visibilityQuery.upsert((CustomLiveGroupChannel) obj);
                    database5.setTransactionSuccessful();
                    return unit;
                } finally {
                    database5.endTransaction();
                }
            case 5:
                LiveChannelDao liveChannelDao = (LiveChannelDao) obj2;
                androidx.room.RoomDatabase database6 = liveChannelDao.database;
                database6.beginTransaction();
                try {
                    liveChannelDao.adapter.insertAll((List) obj);
                    database6.setTransactionSuccessful();
                    return unit;
                } finally {
                    database6.endTransaction();
                }
            case 6:
                PlaybackProgressDao playbackProgressDao = (PlaybackProgressDao) obj2;
                androidx.room.RoomDatabase database7 = playbackProgressDao.database;
                database7.beginTransaction();
                try {
                    playbackProgressDao.entityAdapter.upsert((PlaybackProgress) obj);
                    database7.setTransactionSuccessful();
                    return unit;
                } finally {
                    database7.endTransaction();
                }
            case 7:
                PlaybackProgressDao playbackProgressDao2 = (PlaybackProgressDao) obj2;
                androidx.room.RoomDatabase database8 = playbackProgressDao2.database;
                database8.beginTransaction();
                try {
                    // Case 6 upserts one PlaybackProgress; this case takes a list and commits
                    // either all of it or none of it.
                    playbackProgressDao2.entityAdapter.upsertAll((List) obj);
                    database8.setTransactionSuccessful();
                    return unit;
                } finally {
                    database8.endTransaction();
                }
            case 8:
                MediaEventRelay mediaEventRelay = (MediaEventRelay) obj2;
                // Here the database and the writer come from the relay's store and delegate
                // fields, which are cast to RoomDatabase and ProgramWriter.
                Object obj3 = mediaEventRelay.store;
                androidx.room.RoomDatabase database9 = (androidx.room.RoomDatabase) obj3;
                database9.beginTransaction();
                try {
                    ((ProgramWriter) mediaEventRelay.delegate).upsert((PlaybackState) obj);
                    database9.setTransactionSuccessful();
                    return unit;
                } finally {
                    database9.endTransaction();
                }
            case 9:
                // Read case with no transaction: the argument is the query itself, and each column
                // position is looked up by name once, before any row is read.
                Cursor runRawQuery = j0.c_2.a0((androidx.room.RoomDatabase) ((MediaEventRelay) obj2).store, (androidx.room.RoomSQLiteQuery) obj);
                try {
                    int columnIndex = f5.l_2.q0(runRawQuery, "id");
                    int columnIndex2 = f5.l_2.q0(runRawQuery, "last_playing_channel_id");
                    int columnIndex3 = f5.l_2.q0(runRawQuery, "last_playing_group_id");
                    int columnIndex4 = f5.l_2.q0(runRawQuery, "updated_at_ms");
                    // Only the first row is mapped; with no rows the result is null, and any
                    // further rows are ignored.
                    PlaybackState playbackState = runRawQuery.moveToFirst() ? new PlaybackState(runRawQuery.getInt(columnIndex), runRawQuery.getInt(columnIndex2), runRawQuery.getInt(columnIndex3), runRawQuery.getLong(columnIndex4)) : null;
                    return playbackState;
                } finally {
                    // Closing the cursor and releasing the query are in finally, so both happen
                    // even if reading a column throws.
                    runRawQuery.close();
                    ((androidx.room.RoomSQLiteQuery) obj).release();
                }
            case 10:
                SeriesItemQueries seriesDao = (SeriesItemQueries) obj2;
                androidx.room.RoomDatabase database10 = seriesDao.database;
                database10.beginTransaction();
                try {
                    seriesDao.insertHelper.insertAll((List) obj);
                    database10.setTransactionSuccessful();
                    return unit;
                } finally {
                    database10.endTransaction();
                }
            case 11:
                SeriesEpisodeDao seriesEpisodeDao = (SeriesEpisodeDao) obj2;
                androidx.room.RoomDatabase database11 = seriesEpisodeDao.database;
                database11.beginTransaction();
                try {
                    seriesEpisodeDao.insertAdapter.insertAll((List) obj);
                    database11.setTransactionSuccessful();
                    return unit;
                } finally {
                    database11.endTransaction();
                }
            case 12:
                // Same read pattern as case 9, but it maps every row into a list of SeriesEpisode.
                Cursor runRawQuery2 = j0.c_2.a0(((SeriesEpisodeDao) obj2).database, (db.SqlStatement) obj);
                try {
                    int columnIndex5 = f5.l_2.q0(runRawQuery2, "id");
                    int columnIndex6 = f5.l_2.q0(runRawQuery2, "episode_id");
                    int columnIndex7 = f5.l_2.q0(runRawQuery2, "series_id");
                    int columnIndex8 = f5.l_2.q0(runRawQuery2, "title");
                    int columnIndex9 = f5.l_2.q0(runRawQuery2, "season_number");
                    int columnIndex10 = f5.l_2.q0(runRawQuery2, "episode_number");
                    int columnIndex11 = f5.l_2.q0(runRawQuery2, "overview");
                    int columnIndex12 = f5.l_2.q0(runRawQuery2, "release_date");
                    int columnIndex13 = f5.l_2.q0(runRawQuery2, "duration");
                    int columnIndex14 = f5.l_2.q0(runRawQuery2, "rating");
                    int columnIndex15 = f5.l_2.q0(runRawQuery2, "cover");
                    int columnIndex16 = f5.l_2.q0(runRawQuery2, "container_extension");
                    int columnIndex17 = f5.l_2.q0(runRawQuery2, "source_url");
                    int columnIndex18 = f5.l_2.q0(runRawQuery2, "source_type");
                    int columnIndex19 = f5.l_2.q0(runRawQuery2, "external_key");
                    // The list is sized from the cursor's row count, so it needs no growth while
                    // filling; an empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(runRawQuery2.getCount());
                    while (runRawQuery2.moveToNext()) {
                        // Arguments follow the order of the column lookups above. Optional text
                        // columns go through isNull and become null, while title and source_type
                        // are read without that check.
                        arrayList.add(new SeriesEpisode(runRawQuery2.getInt(columnIndex5), runRawQuery2.getInt(columnIndex6), runRawQuery2.getInt(columnIndex7), runRawQuery2.getString(columnIndex8), runRawQuery2.getInt(columnIndex9), runRawQuery2.getInt(columnIndex10), runRawQuery2.isNull(columnIndex11) ? null : runRawQuery2.getString(columnIndex11), runRawQuery2.isNull(columnIndex12) ? null : runRawQuery2.getString(columnIndex12), runRawQuery2.isNull(columnIndex13) ? null : runRawQuery2.getString(columnIndex13), runRawQuery2.isNull(columnIndex14) ? null : runRawQuery2.getString(columnIndex14), runRawQuery2.isNull(columnIndex15) ? null : runRawQuery2.getString(columnIndex15), runRawQuery2.isNull(columnIndex16) ? null : runRawQuery2.getString(columnIndex16), runRawQuery2.isNull(columnIndex17) ? null : runRawQuery2.getString(columnIndex17), runRawQuery2.getString(columnIndex18), runRawQuery2.isNull(columnIndex19) ? null : runRawQuery2.getString(columnIndex19)));
                    }
                    return arrayList;
                } finally {
                    runRawQuery2.close();
                    ((db.SqlStatement) obj).release();
                }
            default:
                // Any taskId not matched above, including a negative one, lands here and writes
                // VodItem rows.
                VodItemDao vodItemDao = (VodItemDao) obj2;
                androidx.room.RoomDatabase database12 = vodItemDao.database;
                database12.beginTransaction();
                try {
                    vodItemDao.itemQuery.insertAll((List) obj);
                    database12.setTransactionSuccessful();
                    return unit;
                } finally {
                    database12.endTransaction();
                }
        }
    }
}
