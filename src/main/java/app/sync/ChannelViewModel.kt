package app.sync

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.channel.ChannelTimeline
import app.live.ProgramRangeRow
import app.m3u.AssignmentStore
import app.live.PlaybackState
import app.live.CustomLiveGroupChannel
import coil.ImageLoader
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import app.dvr.DvrAndEpgUtils
import app.channel.ImportStage
import app.download.ProviderDownloadProgress
import app.live.Channel
import app.live.ChannelDao
import app.live.ChannelSearchRow
import app.live.CustomLiveGroup
import app.live.CustomLiveGroupDao
import app.live.MediaEventRelay
import app.live.Program
import app.live.ProgramRepository
import app.live.RecentLiveChannels
import app.live.SeriesItemQueries
import app.live.VodItemDao
import app.playlist.PlaylistSourceProfile
import app.playlist.SourceRepository
import app.theme.AnalyticsContext
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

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

    // The same DAOs under the names other files read them by (fields, so Java reads them too).
    @JvmField
    val programDao: ProgramRepository = programRepository

    @JvmField
    val vodDao: VodItemDao = vodItemDao

    @JvmField
    val seriesQueries: SeriesItemQueries = seriesDao

    @JvmField
    val seriesItemQueries: SeriesItemQueries = seriesDao

    @JvmField
    val groupDao: CustomLiveGroupDao = liveGroupDao

    @JvmField
    val customLiveGroupDao: CustomLiveGroupDao = liveGroupDao

    @JvmField
    val customGroupDao: CustomLiveGroupDao = liveGroupDao

    /** Serialises changes to the guide's time offset. */
    @JvmField
    val epgMutex: Mutex = Mutex()

    /** The active source profile: the stored one at start, then as last changed through this model. */
    @JvmField
    val activeSourceFlow: MutableStateFlow<PlaylistSourceProfile?> = MutableStateFlow(sourceRepository.activeSource)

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

    /** The key of the active source's organizer data, as the stores key a source: AppUtils.sourceName, or "source-name:default". */
    fun sourceId(): String = sourceRepository.activeSource?.let { app.m3u.AppUtils.sourceName(it) } ?: "source-name:default"

    /** The key the custom live groups of the active source are kept under: sourceId. */
    fun baseUrl(): String = sourceId()

    /** The custom live groups of the active source, in their order. */
    suspend fun groupsOf(): List<CustomLiveGroup> {
        return liveGroupDao.getGroupsForSource(baseUrl())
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
    @JvmField
    val currentGroup: MutableStateFlow<String?> = selectedGroup

    /** The busy flag (busyState) under the name the app root reads: true while a provider reload holds the screens. */
    @JvmField
    val refreshing: MutableStateFlow<Boolean> = busyState

    /** What the main screen shows about the channels, such as a status line. */
    @JvmField
    val uiState: MutableStateFlow<ChannelUiState> = MutableStateFlow(ChannelUiState())

    /** One-off notices for the screens, such as a ManualDataRefreshEvent. */
    @JvmField
    val events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 16)

    // The notices flow, under the names the refresh jobs emit to.
    @JvmField
    val refreshEvents: MutableSharedFlow<Any> = events

    @JvmField
    val notices: MutableSharedFlow<Any> = events

    /** The refresh results among the notices, which the activity collects to restart after a load. */
    val providerLoadResults: kotlinx.coroutines.flow.SharedFlow<ManualDataRefreshEvent> =
        events.filterIsInstance<ManualDataRefreshEvent>().shareIn(viewModelScope, SharingStarted.Eagerly)

    /** Where the manual playlist and guide refresh and the films and series refresh stand. */
    @JvmField
    val refreshState: MutableStateFlow<ManualDataRefreshState> =
        MutableStateFlow(ManualDataRefreshState(SettingsStatus.Idle, "", SettingsStatus.Idle, "", null))

    // The refresh state, under the names the films and series refresh and the provider reload read it by.
    @JvmField
    val manualRefreshState: MutableStateFlow<ManualDataRefreshState> = refreshState

    @JvmField
    val syncStatus: MutableStateFlow<ManualDataRefreshState> = refreshState

    // The import step flow, under the names the import stage mapper and listener set it by.
    @JvmField
    val stageFlow: MutableStateFlow<ImportStage?> = importStage

    @JvmField
    val importStageFlow: MutableStateFlow<ImportStage?> = importStage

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

    // ---- Sources

    /** True while the source list is hidden; no source is switched then. */
    @JvmField
    val hiddenSourceState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True while the sources may not be removed. */
    @JvmField
    val sourcesLocked: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Set while the provider has changes not yet reloaded. */
    @JvmField
    var isDirty: Boolean = false

    /** Set once a requested restart has been given up and the provider was cleared. */
    @JvmField
    val liveCountState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // The playlist channels and guide rows of the active provider as last read; a provider switch
    // clears them.
    @JvmField
    var cachedPlaylist: List<Channel>? = null

    @JvmField
    var cachedEpg: List<ChannelTimeline>? = null

    @JvmField
    var channels: List<Channel> = emptyList()

    /** The key of the active source (sourceId), under the name the group helpers read it by. */
    fun currentSourceId(): String = sourceId()

    /** The active source profile, under the name the profile details read it by. */
    fun currentSession(): PlaylistSourceProfile? = sourceRepository.activeSource

    /** Publishes the active source profile again after the source list changed. */
    fun refreshSourceList() {
        activeSourceFlow.value = sourceRepository.activeSource
    }

    /**
     * Publishes the source list again after a removal. A changed active source is loaded as the
     * "Make active" chip loads it, and with reloadActive (a restored backup) an unchanged one too;
     * with none left, the stored data is cleared too (StopSync).
     */
    @JvmOverloads
    fun reloadSources(reloadActive: Boolean = false) {
        val previousId = activeSourceFlow.value?.id
        refreshSourceList()
        val source = activeSourceFlow.value
        if (source?.id == previousId && (!reloadActive || source == null)) return
        closeSession()
        if (source == null) { viewModelScope.launch { StopSync(this@ChannelViewModel) }; return }
        refreshState.value = ManualDataRefreshState(SettingsStatus.Refreshing, "Refreshing", SettingsStatus.Refreshing, "Refreshing",
            "Switching providers. Loading playlist, EPG, movies, and series.")
        viewModelScope.launch { ProviderReloadAction(this@ChannelViewModel, false, source.name.ifBlank { "Source" })(this) }
    }

    /** The source profiles as now stored, for the source list. */
    fun buildList(): List<PlaylistSourceProfile> = sourceRepository.loadSources()

    /** The source profiles as now stored, after one was removed. */
    fun rebuildChannelList(): List<PlaylistSourceProfile> = sourceRepository.loadSources()

    /** Drops what the screens show of the open session: channels, guide rows and selection. */
    fun closeSession() {
        channels = emptyList()
        cachedPlaylist = null
        cachedEpg = null
        channelsFlow.value = emptyList()
        channelList.value = emptyList()
        selectedChannel.value = null
        pendingTune.value = null
        epgRange.value = EpgDataRange(null, null)
        playlistLoaded = false
    }

    /** Closes the session and forgets that stored data was ready. */
    fun clearProvider() {
        closeSession()
        isReady.value = false
        hasLiveChannels.value = false
        hasVodItems.value = false
        hasSeasons.value = false
    }

    // ---- The guide window

    /** The guide rows now loaded, one timeline per channel. */
    @JvmField
    val channelList: MutableStateFlow<List<ChannelTimeline>> = MutableStateFlow(emptyList())

    // The guide rows under the names the row loaders and the window code read them by.
    @JvmField
    val currentRows: MutableStateFlow<List<ChannelTimeline>> = channelList

    @JvmField
    val timelines: MutableStateFlow<List<ChannelTimeline>> = channelList

    @JvmField
    val guidePrograms: MutableStateFlow<List<ChannelTimeline>> = channelList

    /** The earliest start and latest end of the stored guide, null where unknown. */
    @JvmField
    val epgRange: MutableStateFlow<EpgDataRange> = MutableStateFlow(EpgDataRange(null, null))

    @JvmField
    val dataRange: MutableStateFlow<EpgDataRange> = epgRange

    /** Where the loaded rows stand in the group's channel list. */
    @JvmField
    val windowState: MutableStateFlow<EpgRowWindow> = MutableStateFlow(EpgRowWindow(0, 0, null))

    @JvmField
    val rowWindow: MutableStateFlow<EpgRowWindow> = windowState

    /** The group titles of the published channel list, which the screens compare theirs with. */
    @JvmField
    val channelListState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    @JvmField
    val channelsState: MutableStateFlow<List<String>> = channelListState

    /** True while guide rows are being loaded. */
    @JvmField
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Keys of the channels whose rows hold the current window, and of those still loading.
    @JvmField
    val loadedKeys: MutableSet<String> = LinkedHashSet()

    @JvmField
    val loadingKeys: LinkedHashSet<String> = LinkedHashSet()

    /** Keys of the channels whose rows are on screen. */
    @JvmField
    val visibleIds: MutableSet<String> = LinkedHashSet()

    /** The key of the channel the guide keeps selected, or null. */
    @JvmField
    var selectedKey: String? = null

    /** The time the loaded window was requested around; a load for another time is dropped. */
    @JvmField
    var currentCenterMs: Long = 0L

    // The start and end of the loaded guide window.
    @JvmField
    var windowStartMs: Long = 0L

    @JvmField
    var windowEndMs: Long = 0L

    var windowStart: Long
        get() = windowStartMs
        set(value) {
            windowStartMs = value
        }

    var windowEnd: Long
        get() = windowEndMs
        set(value) {
            windowEndMs = value
        }

    /** The row the guide focuses. */
    @JvmField
    val focusedIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    /** A channel selection waiting to be tuned once its row is loaded, or null. */
    @JvmField
    val pendingTune: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The guide engine profile in use, named in the guide timing logs. */
    @JvmField
    val analyticsContext: MutableStateFlow<AnalyticsContext> = MutableStateFlow(AnalyticsContext.FAST_INDEXED)

    /** The session a started load is for, or null when none waits. */
    @JvmField
    val pendingLoad: MutableStateFlow<String?> = MutableStateFlow(null)

    /** Goes up each time the manual channel order is saved. */
    @JvmField
    val orderRevision: MutableStateFlow<Int> = MutableStateFlow(0)

    /** Goes up each time a channel is shown or hidden. */
    @JvmField
    val _visibilityRevision: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The number of stored programmes, as last counted. */
    @JvmField
    val _cachedProgramCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /** Whether the stored guide holds programmes (the count above), as the diagnostics read it. */
    val guideStored: StateFlow<Boolean> = _cachedProgramCount.map { it > 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setFocusedIndex(index: Int) {
        focusedIndex.value = index
    }

    fun applyAnalyticsContext(profile: AnalyticsContext) {
        analyticsContext.value = profile
    }

    /** Switches the guide engine profile and loads the rows again under it. */
    fun selectProfile(profile: AnalyticsContext) {
        applyAnalyticsContext(profile)
        reload()
    }

    /** Where a channel stands in the group's channel list: the start of its row window and its row in it. */
    fun findRowBoundary(channel: Channel, groupTitle: String? = null): EpgRowBoundary? {
        val index = channelsFlow.value.indexOfFirst { it.id == channel.id }
        if (index < 0) return null
        val windowStart = index - index % ROW_WINDOW
        return EpgRowBoundary(windowStart, index - windowStart)
    }

    /** The same as findRowBoundary, under the name the startup tune reads it by. */
    fun findEpgRowBoundary(channel: Channel, groupTitle: String? = null): EpgRowBoundary? =
        findRowBoundary(channel, groupTitle)

    /** Reads the programmes of the given channels that fall in startMs until endMs. */
    suspend fun loadRows(channels: List<ChannelTimeline>, startMs: Long, endMs: Long): List<ChannelTimeline> {
        val ids = channels.mapNotNull { it.channel.tvgId?.takeIf(String::isNotBlank) }.distinct()
        val byChannel = if (ids.isEmpty()) emptyMap() else {
            @Suppress("UNCHECKED_CAST")
            (programRepository.programsForChannels(ids) as List<Program>)
                .filter { it.endMs > startMs && it.startMs < endMs }
                .groupBy { it.channelId }
        }
        return channels.map { ChannelTimeline(it.channel, byChannel[it.channel.tvgId].orEmpty()) }
    }

    /** Puts freshly loaded rows in place of the rows of the same channels. */
    fun updateRows(rows: List<ChannelTimeline>) {
        val fresh = rows.associateBy { keyOf(it.channel) }
        channelList.value = channelList.value.map { fresh[keyOf(it.channel)] ?: it }
    }

    /** Loads the rows of the given channels for one window and puts them in place. */
    suspend fun fetchRange(channels: List<Any>, startMs: Long, endMs: Long) {
        updateRows(loadRows(channels.filterIsInstance<ChannelTimeline>(), startMs, endMs))
    }

    /** Moves the guide window to startMs until endMs around nowMs and loads its rows. */
    fun loadWindow(nowMs: Long, startMs: Long, endMs: Long) {
        currentCenterMs = nowMs
        windowStartMs = startMs
        windowEndMs = endMs
        val rows = channelList.value
        viewModelScope.launch {
            LazyRowsCoroutine(nowMs, this@ChannelViewModel, startMs, endMs, rows.size, rows).invoke()
        }
    }

    /** The same as loadWindow, under the name the idle guide reset calls. */
    fun requestEpgWindow(nowMs: Long, startMs: Long, endMs: Long) {
        loadWindow(nowMs, startMs, endMs)
    }

    /** The same as loadWindow, under the name the guide window refresher calls. */
    fun recordWindow(nowMs: Long, startMs: Long, endMs: Long) {
        loadWindow(nowMs, startMs, endMs)
    }

    /** Loads the stored channels again, and with them the rows of the current window. */
    fun requestRecovery(force: Boolean) {
        viewModelScope.launch {
            reloadChannels(force)
            loadWindow(System.currentTimeMillis(), windowStartMs, windowEndMs)
        }
    }

    /** Loads the stored channels again. */
    fun reload() {
        viewModelScope.launch { reloadChannels(true) }
    }

    /** Drops the status message the channel screen shows. */
    fun clearError() {
        uiState.value = uiState.value.copy(statusMessage = null)
    }

    /** Selects the guide row at index, or nothing when there is no such row. */
    @JvmOverloads
    fun selectChannel(index: Int, onSelected: Function1<Any?, Any?>? = null) {
        val row = channelList.value.getOrNull(index) ?: return
        selectedKey = keyOf(row.channel)
        selectedChannel.value = row.channel
        focusedIndex.value = index
        onSelected?.invoke(row.channel.name)
    }

    /** Shows the channels of the named group. */
    fun selectGroupByName(groupTitle: String) {
        viewModelScope.launch { selectGroup(groupTitle) }
    }

    /** The same as selectGroupByName, under the name the section selection calls. */
    fun selectSection(groupTitle: String) {
        selectGroupByName(groupTitle)
    }

    /** Shows the channels of the group the query names. */
    suspend fun setQuery(groupTitle: String) {
        selectGroup(groupTitle)
    }

    /** The last watched live channel as a selection to tune again, or null when none is stored. */
    suspend fun restoreSelection(): app.remote.ChannelSelection? {
        val channel = RecentLiveChannels.getFirstRecentId(appContext, channelDao) ?: return null
        return app.remote.ChannelSelection(
            channel.groupTitle?.takeIf(String::isNotBlank) ?: HOME_GROUP,
            channel.id,
            System.currentTimeMillis(),
            restored = true
        )
    }

    /** Hands a channel selection to the guide, which tunes it once its row is loaded. */
    fun select(selection: Any) {
        pendingTune.value = selection
    }

    /** True when the channel's row is already loaded in the guide. */
    suspend fun channelReady(channelId: Int, openEPGIfAvailable: Boolean): Boolean =
        channelList.value.any { it.channel.id == channelId }

    /**
     * Starts loading the group of a stored channel whose row is not loaded. True when a load was
     * started, false when the row is there already or the channel is not stored.
     */
    suspend fun ensureChannelLoaded(channelId: Int, openEpg: Boolean): Boolean {
        if (channelReady(channelId, openEpg)) return false
        val channel = channelDao.findByChannelId(channelId) ?: return false
        selectGroup(channel.groupTitle?.takeIf(String::isNotBlank) ?: HOME_GROUP)
        return true
    }

    /** Selects a stored channel and shows its group; false when it is not stored. */
    suspend fun loadChannel(channelId: Int, showHome: Boolean): Boolean {
        val channel = channelDao.findByChannelId(channelId) ?: return false
        selectedChannel.value = channel
        selectGroup(if (showHome) HOME_GROUP else channel.groupTitle?.takeIf(String::isNotBlank) ?: HOME_GROUP)
        return true
    }

    /** Loads the group of a stored channel so its guide row can be shown; false when it is not stored. */
    suspend fun fetchChannelEpg(channelId: Int, filterByGroup: Boolean): Boolean {
        val channel = channelDao.findByChannelId(channelId) ?: return false
        selectGroup(if (filterByGroup) channel.groupTitle ?: HOME_GROUP else HOME_GROUP)
        return true
    }

    /** True when a channel with this number is among the loaded channels. */
    suspend fun checkChannelAvailable(number: Int, forcedFallback: Boolean): Boolean =
        channelsFlow.value.any { it.number == number }

    /** The stored live channels of a source: the channels table holds the active source's only. */
    suspend fun fetchChannelsForSource(source: String): List<Channel> =
        if (source == sourceId()) channelDao.getAll() else emptyList()

    // ---- Loading and refreshing

    /** True while a session must not be saved: an import or a provider reload holds the screens. */
    fun isSessionSaveSuppressed(): Boolean = busy || isImporting.value

    /** True while the screens may not be left: a provider reload holds them. */
    fun isNavigationLocked(): Boolean = busy

    /** Starts the first load of a session. */
    fun startLoad(sessionId: String?) {
        pendingLoad.value = sessionId
        viewModelScope.launch { reloadChannels() }
    }

    /** Reads the stored channels again after the stored data changed. */
    fun refreshAll() {
        viewModelScope.launch { reloadChannels(true) }
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    /** Reads the stored channels again; reason names the change in the log. */
    fun reloadContent(reason: String) {
        logChange(reason)
        refreshAll()
    }

    /** The live groups of the active source, with custom and provider groups merged. */
    suspend fun loadGroups(): List<LiveOrganizerGroup> = loadChannelGroups()

    /** The live group order as kept for the active source: group names lowercased, with their place. */
    @JvmField
    val liveGroupOrder: MutableStateFlow<Map<String, Int>> = MutableStateFlow(emptyMap())

    /** The custom live groups of the active source, as last loaded. */
    val customGroups: MutableStateFlow<List<CustomLiveGroup>> = MutableStateFlow(emptyList())

    /** The lower-cased names of the custom groups that hold channels. */
    var enabledGroupNames: Set<String> = emptySet()

    /** Publishes the saved order of the custom groups that hold channels. */
    fun applyLiveGroupOrder(groups: List<CustomLiveGroup>, groupNames: Set<String>, orderOverrides: Map<String, Int>) {
        customGroups.value = groups
        enabledGroupNames = groupNames
        liveGroupOrder.value = groups.filter { it.name.lowercase() in groupNames }
            .associate { it.name.lowercase() to (orderOverrides[it.name.lowercase()] ?: it.orderIndex) }
    }

    /** The stream URL of the selected channel, else of the first loaded channel. */
    fun firstUrl(): String? = (selectedChannel.value ?: channelsFlow.value.firstOrNull())?.url

    /** Opens a URL in the app the system picks for it. */
    fun open(url: String) {
        appContext.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Clears the stored data of every table. */
    suspend fun resetAllData() {
        withContext(Dispatchers.IO) { database.clearAllTables() }
    }

    /** After a reset: nothing is loaded, and the next start imports again. */
    fun onResetComplete() {
        clearProvider()
        needsInitialImport = true
        readyFlag.value = false
        prefs.edit().putBoolean("initial_data_ready", false).apply()
        resetImportFlags()
    }

    // ---- More DAOs and helpers under the names the helper files read them by

    /** The custom live groups DAO, which also keeps the channels' shown or hidden marks. */
    @JvmField
    val channelVisibilityDao: CustomLiveGroupDao = liveGroupDao

    /** The channels DAO, under the name the channel count loader reads it by. */
    @JvmField
    val channelCountDao: ChannelDao = channelDao

    /** The number of favorite live channels, as last observed. */
    @JvmField
    val favoriteCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /** Goes up each time a custom group is created or deleted. */
    @JvmField
    val groupsRevision: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The key of a channel, for the helper files that extend this model. */
    fun keyOf(channel: Channel): String = channelKey(channel)

    fun channelKeyOf(channel: Channel): String = channelKey(channel)

    /** Notes a change to the stored data in the log, under the name the visibility toggle calls. */
    fun recordChange(message: String) {
        logChange(message)
    }

    fun notifyGroupsChanged() {
        groupsRevision.value = groupsRevision.value + 1
    }

    /** After the selected custom group was deleted: shows the fallback group instead. */
    suspend fun onGroupRemoved(fallbackGroup: String) {
        selectGroup(fallbackGroup)
    }

    /** The group to show when the selected one is gone: the first visible provider group. */
    suspend fun resolveFallbackGroup(): String? = channelDao.getVisibleGroupNames().firstOrNull()

    /** Takes up what was kept from the last session: whether stored data was ready. */
    fun restoreState() {
        readyFlag.value = prefs.getBoolean("initial_data_ready", false)
    }

    fun publishState() {
        publishBusy()
    }

    /** Reads the stored channels when none are loaded yet. */
    suspend fun ensureLoaded() {
        if (channelsFlow.value.isEmpty()) reloadChannels()
    }

    /** The stored live channels of one group, by its title (case is ignored). */
    suspend fun loadRows(groupTitle: String): List<Channel> =
        channelDao.getAll().filter { it.groupTitle.equals(groupTitle, ignoreCase = true) }

    /** The ids of the stored channels that have been put in a custom group of the active source. */
    suspend fun loadOrganizerEntries(): Set<Int> {
        val keys = groupsOf().flatMap { liveGroupDao.groupChannelKeys(it.id) }.toSet()
        return channelDao.getAll().filter { keyOf(it) in keys }.map { it.id }.toSet()
    }

    /** The stored channels put in a custom group, in no particular order. */
    suspend fun loadGroupChannels(group: CustomLiveGroup): List<Channel> {
        val keys = liveGroupDao.groupChannelKeys(group.id).toSet()
        return channelDao.getAll().filter { keyOf(it) in keys }
    }

    /** The normalised name key of a channel (its norm_key), or null when it has none. */
    fun normalizedKey(channel: Channel): String? = channel.normalizedName?.takeIf(String::isNotBlank)

    // ---- The loaded row range of the guide

    /** The channels of the shown group whose rows the guide lists. */
    @JvmField
    var rows: List<Channel> = emptyList()

    @JvmField
    var rangeStart: Long = 0L

    @JvmField
    var rangeEnd: Long = 0L

    /** The group title the rows were loaded for. */
    @JvmField
    var query: String? = null

    @JvmField
    var loadPending: Boolean = false

    /** The index of the first loaded row in rows. */
    @JvmField
    var index: Int = 0

    /** True while the window is being extended. */
    @JvmField
    var extending: Boolean = false

    val loadedStart: Long
        get() = windowStartMs

    val loadedEnd: Long
        get() = windowEndMs

    /** Forgets which rows hold the window; without keepRows the rows themselves go too. */
    fun resetLoadedWindow(keepRows: Boolean, cancelLoadAll: Boolean) {
        loadedKeys.clear()
        if (cancelLoadAll) loadingKeys.clear()
        if (!keepRows) channelList.value = emptyList()
    }

    /** Loads the first rows of a group. */
    suspend fun loadInitialRows(groupTitle: String) {
        selectGroup(groupTitle)
    }

    /** Loads the rows of the window as it now stands. */
    fun updateWindow(forward: Boolean) {
        loadWindow(currentCenterMs, windowStartMs, windowEndMs)
    }

    // ---- Search, refresh actions and the loads the screens start

    /** The channels the last search found. */
    @JvmField
    val searchResults: MutableStateFlow<List<ChannelSearchRow>> = MutableStateFlow(emptyList())

    /** Searches the stored live channels for the query; a blank query clears the results. */
    fun runSearch(query: String?) {
        searchQuery = query
        viewModelScope.launch {
            searchResults.value = if (query.isNullOrBlank()) emptyList() else {
                withContext(Dispatchers.IO) { channelDao.searchChannels(query, query, SEARCH_LIMIT) }
            }
            searching = false
        }
    }

    /** Runs the stored search query again. */
    fun refreshSearch() {
        searching = true
        runSearch(searchQuery)
    }

    /** Starts the manual playlist and guide refresh. */
    fun startRefresh() {
        viewModelScope.launch { PlaylistRefreshJob(this@ChannelViewModel) }
    }

    /** Imports the active source again and hands the outcome to onDone as a message. */
    fun getAllDataOrDefault(mode: Int, onDone: Function1<Any?, Any?>) {
        viewModelScope.launch {
            val ready = refreshSource(force = mode != 0)
            onDone.invoke(if (ready) "Playlist imported." else "No channels found.")
        }
    }

    /** The live groups of the active source, as last loaded by loadGroups. */
    @JvmField
    val groups: MutableStateFlow<List<LiveOrganizerGroup>> = MutableStateFlow(emptyList())

    /** Loads the stored channels in the background (for callers that do not suspend). */
    @JvmName("loadChannels")
    fun startLoadChannels() {
        viewModelScope.launch { reloadChannels() }
    }

    /** Loads the live groups into groups in the background (for callers that do not suspend). */
    @JvmName("loadGroups")
    fun startLoadGroups() {
        viewModelScope.launch { groups.value = withContext(Dispatchers.IO) { loadChannelGroups() } }
    }

    /** Moves the guide window forward or back and loads its rows. */
    fun loadPrograms(forward: Boolean) {
        updateWindow(forward)
    }

    /** The first session load: restores what was kept, then reads the stored channels and groups. */
    suspend fun runSync(restore: Boolean, force: Boolean) {
        if (restore) restoreState()
        publishState()
        reloadChannels(force)
        groups.value = withContext(Dispatchers.IO) { loadChannelGroups() }
    }

    /** The audio language the player picks first, or null when none was chosen. */
    fun getPreferredLanguage(): String? = prefs.getString("preferred_audio_language", null)

    fun setPreferredLanguage(language: String?) {
        prefs.edit().putString("preferred_audio_language", language).apply()
    }

    // What the last playlist update published: its entries, the keys seen muted, the counts per
    // group, and a version that goes up after each update.
    @JvmField
    val channelsData: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())

    @JvmField
    var mutedKeys: Set<Any?> = emptySet()

    @JvmField
    var groupCounts: Map<Any?, Any?> = emptyMap()

    @JvmField
    val versionRef: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The place of each series name (lowercased) in the series order. */
    @JvmField
    var seriesRank: Map<String, Int> = emptyMap()

    // ---- The guide load of a group and the growing guide window (LoadEpgContinuation, ExtendGuideWindow)

    /** The guide engine profile, under the name the guide load and the settings read it by. */
    @JvmField
    val epgProfile: MutableStateFlow<AnalyticsContext> = analyticsContext

    /** True while guide rows are being loaded, under the name the guide load sets it by. */
    @JvmField
    val epgLoading: MutableStateFlow<Boolean> = loading

    /** The live group names, for the guide's fallback when no group is asked for. */
    @JvmField
    val groupRepository: LiveGroupRepository = LiveGroupRepository(LiveGroupNames(channelDao))

    /** The last named group the guide showed, or null. */
    val lastGroup: String?
        get() = selectedGroup.value?.takeIf { it != HOME_GROUP }

    /** The number of the newest guide load; an older load stops when it sees a newer one. */
    val epgGeneration: Long
        get() = loadGeneration

    // A channel to select once its group's rows are shown: set while one waits, with its key.
    @JvmField
    var autoSelectPending: Boolean = false

    @JvmField
    var autoSelectChannelKey: String? = null

    /** The active source profile, under the name the guide load reads it by. */
    @JvmField
    val activeSource: MutableStateFlow<PlaylistSourceProfile?> = activeSourceFlow

    @JvmField
    val xtreamEpg: XtreamEpg = XtreamEpg()

    /** Source profiles, under the name the guide offset change reads them by. */
    @JvmField
    val playlistRepository: SourceRepository = sourceRepository

    /** The live group order DAO, under the name the group order save writes it by. */
    @JvmField
    val sourceDao: CustomLiveGroupDao = liveGroupDao

    /** Drops the guide's kept channel selection. */
    fun clearChannelSelection() {
        selectedKey = null
        pendingTune.value = null
    }

    /** The stored live channels of a group; the home group lists them all. */
    suspend fun loadChannels(group: String): List<Channel> =
        if (group == HOME_GROUP) channelDao.getAll() else loadRows(group)

    /** The guide rows of the given channels for startMs until endMs. */
    suspend fun loadProgramsForChannels(channels: List<Channel>, startMs: Long, endMs: Long): List<ChannelTimeline> =
        loadRows(channels.map { ChannelTimeline(it, emptyList<Program>()) }, startMs, endMs)

    /** The row of the channel the guide keeps selected, or null when it is not in the list. */
    fun findInitialChannelIndex(group: String, channels: List<Channel>): Int? =
        channels.indexOfFirst { keyOf(it) == selectedKey }.takeIf { it >= 0 }

    /** Shows the first guide rows of a load, unless a newer load has started. */
    fun showFirstEpgRows(
        generation: Long,
        channels: List<Channel>,
        startMs: Long,
        endMs: Long,
        group: String,
        firstRowIndex: Int,
        firstRows: List<Channel>,
        forcedInitialChannels: List<Channel>,
        firstBatchPrograms: List<*>,
        forced: Boolean,
    ) {
        if (generation != epgGeneration) return
        rows = channels
        query = group
        index = firstRowIndex
        windowStartMs = startMs
        windowEndMs = endMs
        val loaded = firstBatchPrograms.filterIsInstance<ChannelTimeline>().associateBy { keyOf(it.channel) }
        channelList.value = firstRows.map { loaded[keyOf(it)] ?: ChannelTimeline(it, emptyList<Program>()) }
        loadedKeys.addAll(loaded.keys)
        epgLoading.value = false
    }

    /** Prefetches the logos of the given channels, split over parallelism loads at once. */
    suspend fun prefetchChannelLogos(channels: List<Channel>, parallelism: Int, imageLoader: ImageLoader) {
        val chunkSize = (channels.size + parallelism - 1) / parallelism.coerceAtLeast(1)
        coroutineScope {
            for (chunk in channels.chunked(chunkSize.coerceAtLeast(1))) {
                launch { prefetchLogos(chunk, chunk.size, imageLoader) }
            }
        }
    }

    /** Takes up the earliest start and latest end of the stored guide, unless a newer load has started. */
    fun applyProgramTimeBounds(generation: Long, bounds: ProgramRangeRow?) {
        if (generation != epgGeneration) return
        minStartMs = bounds?.minStartMs ?: Long.MIN_VALUE
        maxEndMs = bounds?.maxEndMs ?: Long.MAX_VALUE
        epgRange.value = EpgDataRange(bounds?.minStartMs, bounds?.maxEndMs)
    }

    /** The time the loaded window was requested around, under the name the window extension reads it by. */
    val currentAnchor: Long
        get() = currentCenterMs

    // The guide window grows no further than the stored guide reaches.
    val forwardLimit: Long
        get() = maxEndMs

    val backwardLimit: Long
        get() = minStartMs

    /** One step of the growing guide window: three hours. */
    @JvmField
    val padding: Long = 3 * 60 * 60 * 1000L

    /** The farthest the guide window reaches from now: one day. */
    @JvmField
    val maxSpan: Long = 24 * 60 * 60 * 1000L

    /** The rows of the given channels for the loaded window widened by range, as the guide reads them (timedRows). */
    suspend fun loadWindowPrograms(channels: List<Channel>, range: GuideRange): List<ChannelTimeline> = timedRows(
        loadRows(
            channels.map { ChannelTimeline(it, emptyList<Program>()) },
            minOf(windowStartMs, range.start),
            maxOf(windowEndMs, range.end)
        )
    )

    fun applyWindowData(rows: List<ChannelTimeline>) {
        updateRows(rows)
    }

    /** Moves the guide's focus to the row at index. */
    fun scrollTo(index: Int) {
        focusedIndex.value = index
    }

    // ---- Helpers of the channel jobs of this package

    /** The guide channel assignments of each source, which a source removal clears. */
    @JvmField
    val assignmentStore: AssignmentStore = AssignmentStore(prefs, appContext.filesDir)

    /** The key the channel order overrides of the active source are kept under: sourceId. */
    fun updateStat(): String = sourceId()

    /** The stored name of the group the last playing channel was chosen from, or null. */
    suspend fun resolveProgramKey(state: PlaybackState): String? =
        state.lastPlayingGroupId.takeIf { it > 0 }?.let { channelDao.getGroupNameById(it) }

    /** The key a group is matched by: its trimmed name lowercased, or null when blank. */
    fun resolveStableKey(name: String?): String? =
        name?.trim()?.takeIf { it.isNotEmpty() }?.lowercase(Locale.ROOT)

    /** The channels of a custom group of the active source by its name; a provider group's otherwise. */
    suspend fun loadGroupChannels(groupName: String, refresh: Boolean): List<Channel> {
        val group = liveGroupDao.getGroupsByName(baseUrl(), groupName).firstOrNull()
        return if (group != null) loadGroupChannels(group) else loadRows(groupName)
    }

    /** Loads the live groups into groups again. */
    suspend fun reloadGroups() {
        groups.value = withContext(Dispatchers.IO) { loadChannelGroups() }
    }

    /**
     * After a guide assignment was stored: imports the active source again when refresh is set.
     * False only when that import failed.
     */
    suspend fun persistGuideAssignment(refresh: Boolean): Boolean =
        !refresh || refreshSource(force = true)

    /** Imports the films and series of the active source again; true when the source is ready. */
    suspend fun refreshVodAndSeries(force: Boolean): Boolean = refreshSource(force = force, silentProgress = true)

    /** The channel visits kept in playback_state. */
    @JvmField
    val playbackStateStore: PlaybackStateStore = PlaybackStateStore(playbackRelay)

    // ---- Loads and refreshes the continuation classes of this package resume
    /** Loads the live groups into groups and shows the named group, when one is given. */
    suspend fun loadGroups(groupName: String?): List<LiveOrganizerGroup> {
        val loaded = withContext(Dispatchers.IO) { loadChannelGroups() }
        groups.value = loaded
        if (!groupName.isNullOrBlank()) selectGroup(groupName)
        return loaded
    }

    /** Loads the guide rows of the selected group for the loaded window and shows them. */
    suspend fun loadPrograms(): List<ChannelTimeline> = loadGuide(null)


    /** The guide rows of a group (the selected one when null) for the loaded window. */
    suspend fun fetchRows(groupTitle: String?): List<ChannelTimeline> =
        loadGuideRows(groupTitle ?: selectedGroup.value ?: HOME_GROUP, windowStartMs, windowEndMs)

    /** Loads the guide rows of a group (the selected one when null) and shows them. */
    suspend fun loadGuide(groupTitle: String?): List<ChannelTimeline> {
        val rows = fetchRows(groupTitle)
        channelList.value = rows
        return rows
    }

    /** Loads the guide rows of the selected group and shows them. */
    suspend fun loadEpg(): List<ChannelTimeline> = loadGuide(null)

    /** Loads the rows of a group and selects the row at index. */
    suspend fun fetchEpg(groupTitle: String?, index: Int) {
        loadGuide(groupTitle)
        selectChannel(index)
    }

    /** Reads the stored channels again; reason names the change in the log. */
    suspend fun refreshChannels(reason: String?): List<Channel> {
        reason?.let { logChange(it) }
        return reloadChannels(true)
    }

    /** Imports the active source again; true when it is ready. */
    suspend fun syncChannels(force: Boolean): Boolean = refreshSource(force = force)

    suspend fun syncAllChannels(): Boolean = syncChannels(true)

    /** Runs the stored-channel search for a query and publishes its results. */
    suspend fun loadResults(query: String?): List<ChannelSearchRow> {
        val results = if (query.isNullOrBlank()) emptyList() else {
            withContext(Dispatchers.IO) { channelDao.searchChannels(query, query, SEARCH_LIMIT) }
        }
        searchResults.value = results
        return results
    }

    /** The stored channel known by key, or null. */
    suspend fun loadByKey(key: String?): Channel? = channelDao.getAll().firstOrNull { keyOf(it) == key }

    /** The display names of the given channels (all loaded channels when null). */
    suspend fun loadLabels(channels: List<Channel>?): List<String> =
        (channels ?: channelsFlow.value).map { formatChannelName(this, it) }

    /** The channels of each custom group of the active source by name; empty groups only with includeEmpty. */
    suspend fun buildCustomGroups(groups: List<CustomLiveGroup>?, includeEmpty: Boolean): Map<String, List<Channel>> {
        val result = LinkedHashMap<String, List<Channel>>()
        for (group in groups ?: groupsOf()) {
            val channels = loadGroupChannels(group)
            if (includeEmpty || channels.isNotEmpty()) result[group.name] = channels
        }
        return result
    }

    /** Takes up the kept settings again and publishes the active source. */
    suspend fun reloadSettings() {
        restoreState()
        refreshSourceList()
    }

    /** Loads the live groups; with force the stored channels are read again first. */
    suspend fun loadChannelGroups(selectIndex: Int, force: Boolean): List<LiveOrganizerGroup> {
        if (force) reloadChannels(true)
        val loaded = withContext(Dispatchers.IO) { loadChannelGroups() }
        groups.value = loaded
        focusedIndex.value = selectIndex
        return loaded
    }

    init {
        // The library counts, the favourite count and the programme count follow the stored data
        // for as long as the model lives.
        viewModelScope.launch { countLibraryItems() }
        viewModelScope.launch { observeFavoriteCount() }
        viewModelScope.launch { ProgramCountLoader(this@ChannelViewModel).load() }
        // The stored guide's range follows its programmes (UpdateRangeCoroutine), as the diagnostics show it.
        viewModelScope.launch {
            _cachedProgramCount.collect {
                val generation = loadGeneration
                val range = withContext(Dispatchers.IO) { programDao.programTimeBounds() }
                (UpdateRangeCoroutine(generation, this@ChannelViewModel, range, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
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

        /** The rows a guide window holds; a channel's window starts at a multiple of it. */
        const val ROW_WINDOW = 40

        /** The most channels one search lists. */
        const val SEARCH_LIMIT = 200

        /** The key a channel is known by across loads: its first non-blank identifier. */
        @JvmStatic
        fun channelKey(channel: Channel): String = DvrAndEpgUtils.channelKey(channel)

        fun keyOf(channel: Channel): String = channelKey(channel)

        /** The live channel count, followed for as long as it is collected. */
        @JvmStatic
        fun observeChannelCount(viewModel: ChannelViewModel): Any = viewModel.channelDao.observeLiveCount()

        /** The key channels are sorted by: their name. */
        @JvmStatic
        fun channelSortKey(viewModel: ChannelViewModel, channel: Channel): String = channel.name.orEmpty()

        /** The key of a channel's group in the group order: its title lowercased. */
        @JvmStatic
        fun channelGroupKey(channel: Channel): String = channel.groupTitle.orEmpty().lowercase(Locale.ROOT)

        /** The name a channel is shown and matched by: its name, trimmed. */
        @JvmStatic
        fun formatChannelName(viewModel: ChannelViewModel, channel: Channel): String = channel.name.orEmpty().trim()

        /** Starts the manual playlist and guide refresh. */
        @JvmStatic
        fun runRefresh(viewModel: ChannelViewModel): Any {
            viewModel.startRefresh()
            return Unit
        }

        /** The channels of the given custom groups (all of the active source's when null), each once. */
        @JvmStatic
        suspend fun collectChannels(viewModel: ChannelViewModel, groups: List<CustomLiveGroup>?): List<Channel> =
            (groups ?: viewModel.groupsOf()).flatMap { viewModel.loadGroupChannels(it) }.distinctBy { it.id }

        /** The programmes of the given rows for startMs until endMs. */
        @JvmStatic
        suspend fun loadProgrammes(viewModel: ChannelViewModel, rows: List<ChannelTimeline>?, startMs: Long, endMs: Long): List<ChannelTimeline> =
            viewModel.loadRows(rows.orEmpty(), startMs, endMs)

        /** The key of the channel kept as playing in playback_state, or null. */
        @JvmStatic
        suspend fun loadPage(viewModel: ChannelViewModel): String? {
            val state = viewModel.playbackRelay.queryPlaybackState() as PlaybackState? ?: return null
            return viewModel.channelDao.findByChannelId(state.lastPlayingChannelId)?.let { channelKey(it) }
        }

        /** Imports the active source again; true when it is ready. */
        @JvmStatic
        suspend fun refreshPlaylist(viewModel: ChannelViewModel, force: Boolean): Boolean = viewModel.refreshSource(force = force)

        /** Reads the stored channels again and hands them to onDone; reason names the change in the log. */
        @JvmStatic
        suspend fun refreshChannelState(reason: String?, onDone: Function1<Any?, Any?>?, viewModel: ChannelViewModel) {
            val channels = viewModel.refreshChannels(reason)
            onDone?.invoke(channels)
        }

        /** Reads the stored channels again. */
        @JvmStatic
        suspend fun reload(viewModel: ChannelViewModel): List<Channel> = viewModel.reloadChannels(true)

        /** Puts a channel in a custom group. */
        @JvmStatic
        suspend fun applyGroup(viewModel: ChannelViewModel, channel: CustomLiveGroupChannel) {
            viewModel.liveGroupDao.insertChannel(channel)
            viewModel.notifyGroupsChanged()
        }

        fun channelKeyOf(channel: Channel): String = channelKey(channel)
    }
}
