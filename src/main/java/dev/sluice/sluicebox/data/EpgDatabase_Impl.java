/*
 * A database implementation in the style of Room, completing EpgDatabase. It gives the
 * invalidation tracker the list of tables, builds the SQLite open helper through the factory in
 * the DatabaseConfiguration with a SchemaCallback, reports no auto migrations, and lists the
 * classes with their type converters. Each DAO getter creates its object at most once, using a
 * volatile cache field and double-checked locking on this, so concurrent callers get the same
 * instance. The only state the getters share is the object monitor they lock on.
 */
package dev.sluice.sluicebox.data;

import app.checks.NullChecks;

import androidx.room.DatabaseConfiguration;
import app.core.OpenCallback;
import app.core.TableTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import app.live.ChannelDao;
import app.live.CustomLiveGroupDao;
import app.live.DvrStatus;
import app.live.LiveChannelDao;
import app.live.LiveChannelStatement;
import app.live.MediaEventRelay;
import app.live.PlaybackProgressDao;
import app.live.ProgramRepository;
import app.live.ProgramWriter;
import app.live.RecordingDao;
import app.live.ReminderDao;
import app.live.SchemaCallback;
import app.live.SeriesEpisodeDao;
import app.live.SeriesItemQueries;
import app.live.SeriesItemWriter;
import app.live.VodItemDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EpgDatabase_Impl extends EpgDatabase {
    /**
     * The cache fields are volatile so that the unsynchronized first read in each getter sees a
     * fully constructed DAO once the field is set.
     */
    public volatile SeriesItemWriter cachedSeriesItemWriter;
    public volatile ChannelDao cachedChannelDao;
    public volatile ProgramRepository cachedProgramRepository;
    public volatile LiveChannelDao cachedWatchDao;
    public volatile SeriesItemQueries cachedSeriesItemQueries;
    public volatile SeriesEpisodeDao cachedDvrDao;
    public volatile PlaybackProgressDao cachedPlaybackProgressDao;
    public volatile RecordingDao cachedRecordingDao;
    public volatile MediaEventRelay cachedMediaEventRelay;
    public volatile ReminderDao cachedReminderDao;
    public volatile VodItemDao cachedVodItemDao;
    public volatile CustomLiveGroupDao cachedCustomLiveGroupDao;

    /**
     * The fast path returns without locking. Inside the lock the field is checked again, because
     * another thread may have created the DAO between the first check and taking the monitor.
     * Without that second check, two instances could be made.
     */
    @Override
    public final SeriesEpisodeDao dvrDao() {
        SeriesEpisodeDao seriesEpisodeDao;
        if (this.cachedDvrDao != null) {
            return this.cachedDvrDao;
        }
        synchronized (this) {
            if (this.cachedDvrDao == null) {
                this.cachedDvrDao = new SeriesEpisodeDao(this);
            }
            seriesEpisodeDao = this.cachedDvrDao;
        }
        return seriesEpisodeDao;
    }

    @Override
    public final LiveChannelDao watchDao() {
        LiveChannelDao liveChannelDao;
        if (this.cachedWatchDao != null) {
            return this.cachedWatchDao;
        }
        synchronized (this) {
            if (this.cachedWatchDao == null) {
                this.cachedWatchDao = new LiveChannelDao(this);
            }
            liveChannelDao = this.cachedWatchDao;
        }
        return liveChannelDao;
    }

    /**
     * Lists the 17 table names whose changes are tracked, with two empty maps. A table left off
     * this list would not be tracked here.
     */
    @Override
    public final TableTracker createInvalidationTracker() {
        return new TableTracker(this, new HashMap(0), new HashMap(0), "group_title", "channels", "server_acct", "programs", "vod_items", "series_items", "series_episodes", "playback_progress", "dvr_recordings", "playback_state", "epg_reminders", "live_channel_watch_daily", "live_group_order_overrides", "live_channel_order_overrides", "live_channel_visibility_overrides", "custom_live_groups", "custom_live_group_channels");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // OpenCallback gets the configuration, a SchemaCallback bound to this database and the two
        // fixed strings.
        OpenCallback callback = new OpenCallback(configuration, new SchemaCallback(this), "f326954e3f053bbef74ea924ca7b050f", "e8e16b38fb8244b1cad9bcc6c3bc2fdb");
        Context context = configuration.context;
        NullChecks.checkParameter("context", context);
        // The helper's Configuration takes the context and the database name from the given
        // DatabaseConfiguration. The factory from that same configuration creates the helper.
        Configuration helperConfig = new Configuration(context, configuration.name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    /**
     * Ignores the given map and returns a new empty list on each call.
     */
    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecsMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SeriesItemWriter.class, Collections.emptyList());
        hashMap.put(ChannelDao.class, Collections.emptyList());
        hashMap.put(DvrStatus.class, Collections.emptyList());
        hashMap.put(ProgramRepository.class, Collections.emptyList());
        hashMap.put(LiveChannelDao.class, Collections.emptyList());
        hashMap.put(SeriesItemQueries.class, Collections.emptyList());
        hashMap.put(SeriesEpisodeDao.class, Collections.emptyList());
        hashMap.put(PlaybackProgressDao.class, Collections.emptyList());
        hashMap.put(RecordingDao.class, Collections.emptyList());
        hashMap.put(MediaEventRelay.class, Collections.emptyList());
        hashMap.put(ReminderDao.class, Collections.emptyList());
        hashMap.put(VodItemDao.class, Collections.emptyList());
        hashMap.put(CustomLiveGroupDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ChannelDao channelDao() {
        ChannelDao channelDao;
        if (this.cachedChannelDao != null) {
            return this.cachedChannelDao;
        }
        synchronized (this) {
            if (this.cachedChannelDao == null) {
                this.cachedChannelDao = new ChannelDao(this);
            }
            channelDao = this.cachedChannelDao;
        }
        return channelDao;
    }

    /**
     * EpgDatabase.programDao returns this same cached instance.
     */
    @Override
    public final RecordingDao recordingDao() {
        RecordingDao recordingDao;
        if (this.cachedRecordingDao != null) {
            return this.cachedRecordingDao;
        }
        synchronized (this) {
            if (this.cachedRecordingDao == null) {
                this.cachedRecordingDao = new RecordingDao(this);
            }
            recordingDao = this.cachedRecordingDao;
        }
        return recordingDao;
    }

    @Override
    public final ReminderDao reminderDao() {
        ReminderDao reminderDao;
        if (this.cachedReminderDao != null) {
            return this.cachedReminderDao;
        }
        synchronized (this) {
            if (this.cachedReminderDao == null) {
                this.cachedReminderDao = new ReminderDao(this);
            }
            reminderDao = this.cachedReminderDao;
        }
        return reminderDao;
    }

    @Override
    public final SeriesItemWriter seriesItemWriter() {
        SeriesItemWriter seriesItemWriter;
        if (this.cachedSeriesItemWriter != null) {
            return this.cachedSeriesItemWriter;
        }
        synchronized (this) {
            if (this.cachedSeriesItemWriter == null) {
                this.cachedSeriesItemWriter = new SeriesItemWriter(this);
            }
            seriesItemWriter = this.cachedSeriesItemWriter;
        }
        return seriesItemWriter;
    }

    @Override
    public final CustomLiveGroupDao customLiveGroupDao() {
        CustomLiveGroupDao customLiveGroupDao;
        if (this.cachedCustomLiveGroupDao != null) {
            return this.cachedCustomLiveGroupDao;
        }
        synchronized (this) {
            if (this.cachedCustomLiveGroupDao == null) {
                this.cachedCustomLiveGroupDao = new CustomLiveGroupDao(this);
            }
            customLiveGroupDao = this.cachedCustomLiveGroupDao;
        }
        return customLiveGroupDao;
    }

    /**
     * EpgDatabase.vodDao returns this same cached instance.
     */
    @Override
    public final VodItemDao vodItemDao() {
        VodItemDao vodItemDao;
        if (this.cachedVodItemDao != null) {
            return this.cachedVodItemDao;
        }
        synchronized (this) {
            if (this.cachedVodItemDao == null) {
                this.cachedVodItemDao = new VodItemDao(this);
            }
            vodItemDao = this.cachedVodItemDao;
        }
        return vodItemDao;
    }

    /**
     * Both EpgDatabase.playbackDao and vodProgressDao return this same cached instance.
     */
    @Override
    public final PlaybackProgressDao playbackProgressDao() {
        PlaybackProgressDao playbackProgressDao;
        if (this.cachedPlaybackProgressDao != null) {
            return this.cachedPlaybackProgressDao;
        }
        synchronized (this) {
            if (this.cachedPlaybackProgressDao == null) {
                this.cachedPlaybackProgressDao = new PlaybackProgressDao(this);
            }
            playbackProgressDao = this.cachedPlaybackProgressDao;
        }
        return playbackProgressDao;
    }

    /**
     * Unlike the other getters, the relay is built step by step: its store is set to this database
     * and its delegate to a ProgramWriter. It is written to the volatile field only once fully set
     * up, so a reader on the fast path never sees a half-built relay.
     */
    @Override
    public final MediaEventRelay mediaEventRelay() {
        MediaEventRelay mediaEventRelay;
        if (this.cachedMediaEventRelay != null) {
            return this.cachedMediaEventRelay;
        }
        synchronized (this) {
            if (this.cachedMediaEventRelay == null) {
                MediaEventRelay mediaEventRelay2 = new MediaEventRelay();
                mediaEventRelay2.store = this;
                mediaEventRelay2.delegate = new ProgramWriter(this, 12);
                new LiveChannelStatement(this, 29);
                this.cachedMediaEventRelay = mediaEventRelay2;
            }
            mediaEventRelay = this.cachedMediaEventRelay;
        }
        return mediaEventRelay;
    }

    @Override
    public final ProgramRepository programRepository() {
        ProgramRepository programRepository;
        if (this.cachedProgramRepository != null) {
            return this.cachedProgramRepository;
        }
        synchronized (this) {
            if (this.cachedProgramRepository == null) {
                this.cachedProgramRepository = new ProgramRepository(this);
            }
            programRepository = this.cachedProgramRepository;
        }
        return programRepository;
    }

    /**
     * EpgDatabase.visibilityDao returns this same cached instance.
     */
    @Override
    public final SeriesItemQueries seriesItemQueries() {
        SeriesItemQueries seriesItemQueries;
        if (this.cachedSeriesItemQueries != null) {
            return this.cachedSeriesItemQueries;
        }
        synchronized (this) {
            if (this.cachedSeriesItemQueries == null) {
                this.cachedSeriesItemQueries = new SeriesItemQueries(this);
            }
            seriesItemQueries = this.cachedSeriesItemQueries;
        }
        return seriesItemQueries;
    }
}
