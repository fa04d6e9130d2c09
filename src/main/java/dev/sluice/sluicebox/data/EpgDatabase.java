package dev.sluice.sluicebox.data;

import android.content.Context;

import app.core.Database;

import app.live.ChannelDao;
import app.live.CustomLiveGroupDao;
import app.live.LiveChannelDao;
import app.live.MediaEventRelay;
import app.live.PlaybackProgressDao;
import app.live.ProgramRepository;
import app.live.RecentLiveChannels;
import app.live.RecordingDao;
import app.live.ReminderDao;
import app.live.SchemaMigration;
import app.live.SeriesEpisodeDao;
import app.live.SeriesItemQueries;
import app.live.SeriesItemWriter;
import app.live.TimeConverter;
import app.live.VodItemDao;

/**
 * Abstract database. Accessors are implemented by EpgDatabase_Impl, each returning one lazily
 * created, cached DAO per database instance.
 */
public abstract class EpgDatabase extends Database {
    /**
     * Volatile so a single shared instance, once published, is seen fully built by every thread.
     */
    public static volatile EpgDatabase instance;
    public static final RecentLiveChannels typeConverters = RecentLiveChannels.INSTANCE;
    public static final TimeConverter timeConverter = new TimeConverter();
    /**
     * Consecutive single-version steps covering 7 through 28 without gaps. A schema bump past 28
     * needs a new step appended to keep the chain contiguous.
     */
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 18);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 19);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 20);
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 1);
    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, 2);
    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, 3);
    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, 4);
    public static final SchemaMigration MIGRATION_15_16 = new SchemaMigration(15, 16, 5);
    public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(16, 17, 6);
    public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(17, 18, 7);
    public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(18, 19, 8);
    public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(19, 20, 9);
    public static final SchemaMigration MIGRATION_20_21 = new SchemaMigration(20, 21, 10);
    public static final SchemaMigration MIGRATION_21_22 = new SchemaMigration(21, 22, 11);
    public static final SchemaMigration MIGRATION_22_23 = new SchemaMigration(22, 23, 12);
    public static final SchemaMigration MIGRATION_23_24 = new SchemaMigration(23, 24, 13);
    public static final SchemaMigration MIGRATION_24_25 = new SchemaMigration(24, 25, 14);
    public static final SchemaMigration MIGRATION_25_26 = new SchemaMigration(25, 26, 15);
    public static final SchemaMigration MIGRATION_26_27 = new SchemaMigration(26, 27, 16);
    public static final SchemaMigration MIGRATION_27_28 = new SchemaMigration(27, 28, 17);

    /** The one shared database of the app, built on first use. */
    public static EpgDatabase getDatabase(Context context) {
        return typeConverters.getDatabase(context);
    }

    /** getDatabase under the name some callers use. */
    public static EpgDatabase getInstance(Context context) {
        return typeConverters.getDatabase(context);
    }

    /** getDatabase under the name some callers use. */
    public static EpgDatabase get(Context context) {
        return typeConverters.getDatabase(context);
    }

    public abstract SeriesEpisodeDao dvrDao();

    public abstract LiveChannelDao watchDao();

    public abstract ChannelDao channelDao();

    public abstract RecordingDao recordingDao();

    public abstract ReminderDao reminderDao();

    public abstract SeriesItemWriter seriesItemWriter();

    public abstract CustomLiveGroupDao customLiveGroupDao();

    public abstract VodItemDao vodItemDao();

    public abstract PlaybackProgressDao playbackProgressDao();

    public abstract MediaEventRelay mediaEventRelay();

    public abstract ProgramRepository programRepository();

    public abstract SeriesItemQueries seriesItemQueries();

    // The same DAOs under the names other files read them by.

    /** The recordings DAO, under the name the remote guide and the DVR screen read it by. */
    public RecordingDao programDao() {
        return recordingDao();
    }

    /** The films DAO. */
    public VodItemDao vodDao() {
        return vodItemDao();
    }

    /** The playback progress DAO. */
    public PlaybackProgressDao playbackDao() {
        return playbackProgressDao();
    }

    /** The playback progress DAO, under the name the film position lookup reads it by. */
    public PlaybackProgressDao vodProgressDao() {
        return playbackProgressDao();
    }

    /** The series DAO, under the name the series list loaders read it by. */
    public SeriesItemQueries visibilityDao() {
        return seriesItemQueries();
    }
}
