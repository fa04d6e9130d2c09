package app.live;

import B2.x_2;

/**
 * Holds one database and the watch-daily statements. Each number picks SQL in
 * LiveChannelStatement: 24 deletes all, 25 seeds a row, 26 adds time, 27 prunes before a day.
 */
public final class LiveChannelDao {
    public final x_2 database;
    public final LiveChannelAdapter adapter;
    public final LiveChannelStatement watchDailyDeleteAll;
    public final LiveChannelStatement watchDailyInsert;
    public final LiveChannelStatement watchDailyUpdate;
    public final LiveChannelStatement watchDailyDeleteBefore;

    public LiveChannelDao(x_2 database) {
        this.database = database;
        this.adapter = new LiveChannelAdapter(database, 10);
        this.watchDailyDeleteAll = new LiveChannelStatement(database, 24);
        this.watchDailyInsert = new LiveChannelStatement(database, 25);
        this.watchDailyUpdate = new LiveChannelStatement(database, 26);
        this.watchDailyDeleteBefore = new LiveChannelStatement(database, 27);
    }
}
