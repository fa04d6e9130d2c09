package app.sync

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import app.channel.ImportStage
import app.download.ProviderDownloadProgress
import app.live.Channel
import app.live.ChannelDao
import app.live.CustomLiveGroup
import app.live.CustomLiveGroupDao
import app.live.MediaEventRelay
import app.live.ProgramRepository
import app.live.RecentLiveChannels
import app.live.SeriesItemQueries
import app.live.VodItemDao
import app.playlist.PlaylistSourceProfile
import app.playlist.SourceRepository
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * The app's main view model: the stored data of the active source and the DAOs the screens read
 * it through. Built by ViewModelFactory kind 0.
 */
class ChannelViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val appContext: Context = application.applicationContext

    /** Source profiles and the id of the active one, in the "playlist_config" preferences. */
    @JvmField
    val sourceRepository: SourceRepository = SourceRepository(appContext, 0)

    @JvmField
    val database: EpgDatabase = RecentLiveChannels.getDatabase(appContext)

    @JvmField
    val channelDao: ChannelDao = database.channelDao()

    @JvmField
    val programRepository: ProgramRepository = database.programRepository()

    /** Custom live groups and the group and channel order overrides, kept per source id. */
    @JvmField
    val liveGroupDao: CustomLiveGroupDao = database.customLiveGroupDao()

    @JvmField
    val vodItemDao: VodItemDao = database.vodItemDao()

    @JvmField
    val seriesDao: SeriesItemQueries = database.seriesItemQueries()

    /** The last playing channel and group, kept in playback_state. */
    @JvmField
    val playbackRelay: MediaEventRelay = database.mediaEventRelay()

    /** The programs DAO, under the name the guide offset code reads it by. */
    val programDao: ProgramRepository
        get() = programRepository

    /** The films DAO, under the name the count loaders read it by. */
    val vodDao: VodItemDao
        get() = vodItemDao

    /** The series DAO, under the name the count loaders read it by. */
    val seriesQueries: SeriesItemQueries
        get() = seriesDao

    /** The custom live groups DAO, under the name the group editors read it by. */
    val groupDao: CustomLiveGroupDao
        get() = liveGroupDao

    /** Serialises changes to the guide's time offset. */
    @JvmField
    val epgMutex: Mutex = Mutex()

    /** The active source profile as last changed through this model. */
    @JvmField
    val activeSourceFlow: MutableStateFlow<PlaylistSourceProfile?> = MutableStateFlow(null)

    /** True while a provider reload holds the screens; publishBusy shows the value. */
    @JvmField
    var busy: Boolean = false

    @JvmField
    val busyState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun publishBusy() {
        busyState.value = busy
    }

    /** The active source profile, or null when none is set up. */
    fun getActiveSource(): PlaylistSourceProfile? = sourceRepository.activeSource

    /** Notes a change to the stored data in the log. */
    fun logChange(message: String) {
        Log.d(TAG, message)
    }

    /** Notes a user action in the log. */
    fun logEvent(message: String) {
        Log.d(TAG, message)
    }

    /** The channels of the active source as last loaded. */
    @JvmField
    val channelsFlow: MutableStateFlow<List<Channel>> = MutableStateFlow(emptyList())

    /** The id of the active source, or "" when none is set up. */
    fun sourceId(): String = sourceRepository.activeSource?.id.orEmpty()

    /** The key the custom live groups of the active source are kept under: its id. */
    fun baseUrl(): String = sourceId()

    /** The custom live groups of the active source, in their order. */
    suspend fun groupsOf(): List<CustomLiveGroup> {
        @Suppress("UNCHECKED_CAST")
        return liveGroupDao.getGroupsForSource(baseUrl()) as List<CustomLiveGroup>
    }

    /** The app's settings and guide refresh marks, in "sluice_prefs". */
    @JvmField
    val prefs: SharedPreferences = appContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)

    /** Set once the first load of the session has been started. */
    @JvmField
    var started: Boolean = false

    /** True while the user's session with a source is open. */
    @JvmField
    val sessionActive: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The step the running import has reached, or null when none has run. */
    @JvmField
    val importStage: MutableStateFlow<ImportStage?> = MutableStateFlow(null)

    @JvmField
    val isImporting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Each part of an import reports ready on its own; resetImportFlags clears them all.
    @JvmField
    val channelsReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val favoritesReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val guideReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val epgReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val searchReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True until a source has been imported once. */
    @JvmField
    var needsInitialImport: Boolean = true

    /** The title of the group the guide shows, HOME_GROUP for the home rows. */
    @JvmField
    val selectedGroup: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The group the guide shows, under the name the route builders read it by. */
    val currentGroup: MutableStateFlow<String?>
        get() = selectedGroup

    /** True while stored data is being refreshed from the source. */
    @JvmField
    val refreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** What the main screen shows about the channels, such as a status line. */
    @JvmField
    val uiState: MutableStateFlow<ChannelUiState> = MutableStateFlow(ChannelUiState())

    /** One-off notices for the screens, such as a ManualDataRefreshEvent. */
    @JvmField
    val events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 16)

    /** The notices flow, under the name the refresh jobs emit to. */
    val refreshEvents: MutableSharedFlow<Any>
        get() = events

    /** Where the manual playlist and guide refresh and the films and series refresh stand. */
    @JvmField
    val refreshState: MutableStateFlow<ManualDataRefreshState> =
        MutableStateFlow(ManualDataRefreshState(SettingsStatus.Idle, "", SettingsStatus.Idle, "", null))

    /** The refresh state, under the name the films and series refresh reads it by. */
    val manualRefreshState: MutableStateFlow<ManualDataRefreshState>
        get() = refreshState

    /** The import step flow, under the name the import stage mapper sets it by. */
    val stageFlow: MutableStateFlow<ImportStage?>
        get() = importStage

    /** The download progress of the running import, or null when nothing is downloading. */
    @JvmField
    val downloadProgressFlow: MutableStateFlow<ProviderDownloadProgress?> = MutableStateFlow(null)

    /** Set once the screens have run their first setup for this model. */
    @JvmField
    var initialized: Boolean = false

    /** Set once the stored data has been handed to the screens after a change. */
    @JvmField
    var released: Boolean = false

    // What the stored data holds, as last counted after a change.
    @JvmField
    val hasLiveChannels: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val hasVodItems: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val hasSeasons: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val recordCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /** True once stored data is there to show. */
    @JvmField
    val isReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Set the first time stored data was found ready; kept with "initial_data_ready" in prefs. */
    @JvmField
    val readyFlag: MutableStateFlow<Boolean> = MutableStateFlow(prefs.getBoolean("initial_data_ready", false))

    /** The live search text, or null when no search runs. */
    @JvmField
    var searchQuery: String? = null

    /** True while a search is being run. */
    @JvmField
    var searching: Boolean = false

    /** True while the search screen shows results. */
    @JvmField
    val searchActive: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Set once the active source's playlist has been read in this session. */
    @JvmField
    var playlistLoaded: Boolean = false

    /** The channel the screens have selected, or null. */
    @JvmField
    val selectedChannel: MutableStateFlow<Channel?> = MutableStateFlow(null)

    // The earliest start and the latest end of the stored guide; an unknown side stays open.
    @JvmField
    var minStartMs: Long = Long.MIN_VALUE

    @JvmField
    var maxEndMs: Long = Long.MAX_VALUE

    /** Counts guide row loads; a load whose number has moved on is dropped. */
    @JvmField
    var loadGeneration: Long = 0L

    fun resetImportFlags() {
        channelsReady.value = false
        favoritesReady.value = false
        guideReady.value = false
        epgReady.value = false
        searchReady.value = false
    }

    /**
     * Reads the stored live channels of the active source into channelsFlow. The channels table
     * holds the channels of the active source only, so every live row is read.
     */
    suspend fun reloadChannels(force: Boolean = false): List<Channel> {
        val channels = channelDao.getAll()
        channelsFlow.value = channels
        return channels
    }

    /** Shows the channels of one group: the group is selected and the stored channels are read. */
    suspend fun selectGroup(groupTitle: String) {
        selectedGroup.value = groupTitle
        reloadChannels()
    }

    /** Shows the home rows: the home group is selected and the stored channels are read. */
    suspend fun loadHome() {
        selectGroup(HOME_GROUP)
    }

    /** The same as loadHome, under the name the search screen calls. */
    suspend fun refreshHome() {
        loadHome()
    }

    /** The channel screen's state: statusMessage, when set, is shown in place of other notices. */
    data class ChannelUiState(
        @JvmField val statusMessage: String? = null,
    )

    companion object {
        /** The group title that stands for the home rows rather than a named group. */
        const val HOME_GROUP = "__home__"

        private const val TAG = "ChannelViewModel"

        /** A separate copy of the channel, so a change to it leaves the listed one as it was. */
        @JvmStatic
        fun copyChannel(channel: Channel): Channel = channel.copy()
    }
}
