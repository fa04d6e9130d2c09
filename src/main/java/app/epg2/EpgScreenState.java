/*
 * Gathers what the guide screen needs into one object built from a Context. That includes the
 * database DAOs, a DvrScheduler over two of them, focus requesters, a list scroll state, an image
 * loader builder, the pairing code, cache settings, a SourceRepository, optional view models and a
 * set of state holders. The constructor assigns every field once; afterwards the class only hands
 * these objects out through getters, so any later change happens inside the returned holders.
 * Long-lived members receive the application context instead of the Context passed in.
 */
package app.epg2;

import android.content.Context;
import app.epg3.DvrScheduler;
import app.epg3.LongPressTracker;
import app.live.ChannelDao;
import app.live.CustomLiveGroupDao;
import app.live.MediaEventRelay;
import app.live.ProgramRepository;
import app.live.RecordingDao;
import app.live.ReminderDao;
import app.player.SubtitleMode;
import app.playlist.SourceRepository;
import app.remote.RemoteAuth;
import app.source.DefaultSource;
import app.source.QualityMode;
import app.sync.BillingViewModel;
import app.sync.EpgSettingsViewModel;
import app.theme.AnalyticsContext;
import app.theme.FocusTarget;
import app.theme.ThemeCatalog;
import app.theme.remote.ThemeStoreCatalog;
import dev.sluice.sluicebox.data.EpgDatabase;

public final class EpgScreenState {
    public final RecordingDao scheduleDao;
    public final ReminderDao channelDao;
    public final ChannelDao categoryDao;
    public final ProgramRepository recordingDao;
    public final MediaEventRelay reminderDao;
    public final CustomLiveGroupDao programDao;
    public final DvrScheduler repository;
    public final LongPressTracker thumbnailCache;
    public final LongPressTracker rowCache;
    public final androidx.compose.ui.focus.FocusRequester scrollController;
    public final androidx.compose.ui.focus.FocusRequester focusController;
    public final androidx.compose.foundation.lazy.LazyListState scrollPosition;
    public final coil.ImageLoader.Builder imageLoader;
    public final String region;
    public final CacheSettings prefs;
    public final SourceRepository dataLoader;
    public final FocusTarget indexStatus;
    public final BillingViewModel previewViewModel;
    public final EpgSettingsViewModel playbackViewModel;
    public final J.c0_2 sourceState;
    public final J.c0_2 dateRangeState;
    public final J.c0_2 preferredQuality;
    public final J.c0_2 loadingState;
    public final J.c0_2 sortOrderState;
    public final J.c0_2 liveState;
    public final J.c0_2 headerState;
    public final J.c0_2 syncState;
    public final J.c0_2 previewAudioState;
    public final J.c0_2 pinnedState;
    public final J.c0_2 balanceState;
    public final J.c0_2 indexModeState;

    public EpgScreenState(Context context) {
        E4.k_2.f("context", context);
        Context applicationContext = context.getApplicationContext();
        // All six DAO fields come from the one EpgDatabase instance for this context. Field names
        // do not follow the DAO types: scheduleDao holds the RecordingDao and channelDao holds the
        // ReminderDao.
        EpgDatabase database = EpgDatabase.getInstance(context);
        this.scheduleDao = database.recordingDao();
        this.channelDao = database.reminderDao();
        this.categoryDao = database.channelDao();
        this.recordingDao = database.programRepository();
        this.reminderDao = database.mediaEventRelay();
        this.programDao = database.customLiveGroupDao();
        // Touching the companion initializes the scheduler class before first use.
        Object schedulerCompanion = DvrScheduler.Companion;
        // Must run after scheduleDao and channelDao are assigned, since both are handed to the
        // scheduler.
        this.repository = new DvrScheduler(applicationContext, this.scheduleDao, this.channelDao);
        // Two separate trackers, so thumbnailCache and rowCache never share state.
        this.thumbnailCache = new LongPressTracker();
        this.rowCache = new LongPressTracker();
        this.scrollController = new androidx.compose.ui.focus.FocusRequester();
        this.focusController = new androidx.compose.ui.focus.FocusRequester();
        // The list starts at the first item with no pixel offset.
        this.scrollPosition = new androidx.compose.foundation.lazy.LazyListState(0, 0);
        this.imageLoader = new coil.ImageLoader.Builder(applicationContext);
        // The pairing code is read once here, and region keeps that value for the life of this
        // object.
        this.region = new RemoteAuth(applicationContext).getPairingCode();
        CacheSettings cacheSettings = new CacheSettings();
        // Field a of the new CacheSettings is set to 1800000 before the object is published
        // through prefs.
        cacheSettings.a = 1800000L;
        this.prefs = cacheSettings;
        // dataLoader must exist before the lines below that read its preview source, its prefs and
        // its VOD theme mode.
        this.dataLoader = new SourceRepository(applicationContext, 1);
        this.indexStatus = this.dataLoader.getPremiumEpgPreviewSource();
        // When this preference has never been written, preview audio starts enabled.
        boolean previewAudioEnabled = this.dataLoader.prefs.getBoolean("premium_epg_preview_audio_enabled", true);
        // View models exist only when context is a ComponentActivity. Otherwise previewViewModel and
        // playbackViewModel stay null, and their getters return null.
        androidx.activity.ComponentActivity activity = context instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) context : null;
        this.previewViewModel = activity != null ? (BillingViewModel) new V2.p_2(activity).C(BillingViewModel.class) : null;
        androidx.activity.ComponentActivity activity2 = context instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) context : null;
        this.playbackViewModel = activity2 != null ? (EpgSettingsViewModel) new V2.p_2(activity2).C(EpgSettingsViewModel.class) : null;
        DefaultSource defaultSource = DefaultSource.INSTANCE;
        // Every state holder below is created by J.q_2.P with this same policy object. sourceState
        // starts at DefaultSource.INSTANCE, preferredQuality at QualityMode.AUTO, and loadingState
        // and pinnedState at false.
        androidx.compose.runtime.SnapshotMutationPolicy policy = J.P_2.y;
        this.sourceState = J.q_2.P(defaultSource, policy);
        this.dateRangeState = J.q_2.P(r4.w_2.u, policy);
        this.preferredQuality = J.q_2.P(QualityMode.AUTO, policy);
        Boolean bool = Boolean.FALSE;
        this.loadingState = J.q_2.P(bool, policy);
        this.sortOrderState = J.q_2.P(ThemeCatalog.classicLite, policy);
        J.q_2.Q(ThemeCatalog.streamOnDemand);
        // liveState starts from the VOD theme mode as the repository reports it during
        // construction.
        this.liveState = J.q_2.P(this.dataLoader.getVodThemeMode(), policy);
        this.headerState = J.q_2.P(ThemeStoreCatalog.items, policy);
        // syncState is seeded with the same FocusTarget object that indexStatus holds.
        this.syncState = J.q_2.P(this.indexStatus, policy);
        // Seeded from the preference value read above.
        this.previewAudioState = J.q_2.P(Boolean.valueOf(previewAudioEnabled), policy);
        this.pinnedState = J.q_2.P(bool, policy);
        this.balanceState = J.q_2.P(SubtitleMode.BALANCED, policy);
        this.indexModeState = J.q_2.P(AnalyticsContext.FAST_INDEXED, policy);
    }

    public final ProgramRepository getRecordingDao() {
        return this.recordingDao;
    }

    public final ReminderDao getChannelDao() {
        return this.channelDao;
    }

    /**
     * Every call returns the same pairing code, read once in the constructor.
     */
    public final String getRegion() {
        return this.region;
    }

    public final androidx.compose.ui.focus.FocusRequester getScrollController() {
        return this.scrollController;
    }

    public final EpgSettingsViewModel getPlaybackViewModel() {
        return this.playbackViewModel;
    }

    public final DvrScheduler getRepository() {
        return this.repository;
    }

    public final BillingViewModel getPreviewViewModel() {
        return this.previewViewModel;
    }

    public final ChannelDao getCategoryDao() {
        return this.categoryDao;
    }

    public final CacheSettings getPrefs() {
        return this.prefs;
    }

    public final LongPressTracker getRowCache() {
        return this.rowCache;
    }

    public final RecordingDao getScheduleDao() {
        return this.scheduleDao;
    }

    public final J.c0_2 getPreferredQuality() {
        return this.preferredQuality;
    }

    public final J.c0_2 getSourceState() {
        return this.sourceState;
    }

    public final J.c0_2 getIndexModeState() {
        return this.indexModeState;
    }

    public final J.c0_2 getSortOrderState() {
        return this.sortOrderState;
    }

    public final J.c0_2 getPinnedState() {
        return this.pinnedState;
    }

    public final J.c0_2 getDateRangeState() {
        return this.dateRangeState;
    }

    public final J.c0_2 getBalanceState() {
        return this.balanceState;
    }

    public final J.c0_2 getPreviewAudioState() {
        return this.previewAudioState;
    }

    public final J.c0_2 getSyncState() {
        return this.syncState;
    }

    public final J.c0_2 getHeaderState() {
        return this.headerState;
    }

    public final J.c0_2 getLoadingState() {
        return this.loadingState;
    }

    public final J.c0_2 getLiveState() {
        return this.liveState;
    }

    public final coil.ImageLoader.Builder getImageLoader() {
        return this.imageLoader;
    }

    public final androidx.compose.foundation.lazy.LazyListState getScrollPosition() {
        return this.scrollPosition;
    }

    public final CustomLiveGroupDao getProgramDao() {
        return this.programDao;
    }

    public final androidx.compose.ui.focus.FocusRequester getFocusController() {
        return this.focusController;
    }

    public final LongPressTracker getThumbnailCache() {
        return this.thumbnailCache;
    }

    public final MediaEventRelay getReminderDao() {
        return this.reminderDao;
    }

    public final SourceRepository getDataLoader() {
        return this.dataLoader;
    }

    /**
     * Returns the value captured in the constructor; dataLoader is not asked again.
     */
    public final FocusTarget getIndexStatus() {
        return this.indexStatus;
    }
}
