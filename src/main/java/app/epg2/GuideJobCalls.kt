package app.epg2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.channel.ChannelTimeline
import app.epg3.DvrScheduler
import app.epg3.EpgActionPrompt
import app.epg3.EpgProgramActionItem
import app.epg3.EpgProgramActionMenuState
import app.guide.FilterConfig
import app.live.Channel
import app.live.CustomLiveGroupDao
import app.live.DvrRecording
import app.live.FavoritesRepository
import app.live.MediaEventRelay
import app.live.Program
import app.live.RecentLiveChannels
import app.live.SourceManager
import app.live.TimedProgram
import app.playlist.PlaylistSourceProfile
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.remote.ChannelSelection
import app.theme.AnalyticsContext as SettingsState
import app.sync.ChannelViewModel
import app.theme.AnalyticsContext
import epg.navigation.NavigationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import J.N0_2
import J.a0_2
import D4.c_2

// The guide's jobs and handlers call these steps by name; each takes the arguments its caller
// passes and acts on the few of them the step is about.

/** Names the guide's jobs give to value types held elsewhere. */
typealias EpgChannel = RecentLiveChannels.RecentChannelEntry
typealias EpgLayoutMode = SheetState
typealias SortType = epg.EpgChannelOrder
typealias FilterType = GroupMode
typealias ChannelIndexKey = app.sync.EpgRowBoundary
typealias ActionHolder = app.sync.ActionHolder
/** Held only as state types; the idle job passes them on and never reads them. */
typealias NavigationStatus = Any
typealias VideoSource = Any

/** The guide's session placement: the channel it is on, its group, and the source it came from. */
class HomeState(@JvmField val channel: Channel?, @JvmField val groupName: String?, @JvmField val sourceKey: String?)

/** A pending request to delete one recording. */
data class SeekHandler(val recording: DvrRecording)

/** A programme the weekly recording is set up from. */
data class PlaybackRequest(val program: Program)

/** The guide's optional indicator features; the tune jobs only hold it in state. */
class EpgIndicatorFeatures

/** An overlay over the grid; while one is shown the focus is not restored. */
class GuideOverlay

/** Programme times under the names the guide's menus read. */
internal val Program.startTime: Long get() = startMs
internal val Program.endTime: Long get() = endMs
internal val TimedProgram.startTime: Long get() = startMs
internal val TimedProgram.endTime: Long get() = endMs

/** The programme list's channel id is the channel's tvg id. */
internal val Channel.channelId: String? get() = tvgId

/** The source id the fallback name keys are scoped by. */
internal val PlaylistSourceProfile.sourceId: String get() = id

private fun playUrl(player: ExoPlayer?, url: String?): Boolean {
    val target = url?.trim().orEmpty()
    if (player == null || target.isEmpty()) return false
    // PlayerFactory hands the player the bare URL and keeps the headers the playlist carries in it.
    app.player.PlayerFactory.loadSource(player, target)
    player.prepare()
    player.playWhenReady = true
    return true
}

/** The programme of the timeline that covers timeMs, or null. */
private fun programAt(timeline: ChannelTimeline, timeMs: Long): TimedProgram? =
    timeline.programs.filterIsInstance<TimedProgram>().firstOrNull { timeMs >= it.startMs && timeMs < it.endMs }

/** Closes the programme action menu: its flags are cleared along with the program and start time. */
@Suppress("UNUSED_PARAMETER")
internal fun resetMenuActionState(
    channels: List<Channel>,
    flagsByChannelId: MutableState<Boolean>,
    reminderPrograms: MutableState<Boolean>,
    recordingRows: MutableState<Boolean>,
    futureRecordings: MutableState<Boolean>,
    activeActionProgramState: MutableState<EpgProgramActionItem?>,
    activeActionStartedMsState: MutableLongState,
) {
    flagsByChannelId.value = false
    reminderPrograms.value = false
    recordingRows.value = false
    futureRecordings.value = false
    activeActionProgramState.value = null
    activeActionStartedMsState.longValue = 0L
}

/** Whether a loading flag state holds true. */
internal fun isLoading(state: State<*>): Boolean = state.value == true

/** Moves the guide window to a row index. */
internal fun setIndex(index: Int, state: MutableIntState) {
    state.intValue = index
}

/** Whether the exit prompt may show: the list has focus and nothing else is pending or shown. */
@Suppress("UNUSED_PARAMETER")
internal fun shouldSetFlag(
    hasError: MutableState<Boolean>,
    playerReady: MutableState<Boolean>,
    listFocused: MutableState<Boolean>,
    isCurrentPlayingLive: Boolean,
    controlsVisible: Boolean,
    channelSwitchInProgress: Boolean,
    channels: List<ChannelTimeline>,
    requestedChannel: MutableState<Channel?>,
    scrollRequestedChannel: MutableState<Int?>,
    guideNavigation: MutableState<NavigationState>,
    focusedFullScreenPending: MutableState<Channel?>,
    introOffsetSeconds: MutableIntState,
    focusedProgram: MutableState<TimedProgram?>,
    playerPreviewScale: MutableState<Float>,
    backPressCount: MutableIntState,
    playerScreenShown: MutableState<Boolean>,
    channelIndexFlow: MutableState<Channel?>,
    playerPositionMs: MutableState<Long>,
    previousBackPositionMs: MutableState<Long>,
    autoReconnectMessage: MutableState<String?>,
    hasInteraction: MutableState<Boolean>,
): Boolean =
    !hasError.value && playerReady.value && listFocused.value && !controlsVisible && !channelSwitchInProgress &&
        requestedChannel.value == null && scrollRequestedChannel.value == null &&
        focusedFullScreenPending.value == null && !playerScreenShown.value && !hasInteraction.value &&
        autoReconnectMessage.value == null

/** Starts the pending item on the player when its controls are not up. */
@Suppress("UNUSED_PARAMETER")
internal fun hostControlsSurfacing(
    controlsVisible: Boolean,
    item: MutableState<Channel?>,
    session: MutableState<DvrRecording?>,
    isPlaying: MutableState<Boolean>,
    player: ExoPlayer?,
    playerVolume: MutableState<Any?>,
    vlcVolume: MutableState<Any?>,
) {
    if (controlsVisible) return
    if (playUrl(player, item.value?.url)) isPlaying.value = true
}

/** Records a watch from its start and stop times in the recent-channels store. */
internal suspend fun RecentLiveChannels.recordWatchTime(
    context: Context,
    channel: Channel,
    watchedTimeMs: Long,
    modifiedTimeMs: Long,
) = recordWatchTime(context, channel, (modifiedTimeMs - watchedTimeMs).coerceAtLeast(0L), modifiedTimeMs)

/** The title of the channel's programme within the window from now, or null. */
@Suppress("UNUSED_PARAMETER")
internal fun DvrScheduler.fetchTitle(windowMs: Long, channel: ChannelTimeline?): String? {
    val now = System.currentTimeMillis()
    return channel?.programs?.filterIsInstance<TimedProgram>()
        ?.firstOrNull { it.startMs < now + windowMs && it.endMs > now }?.program?.title
}

/** Weekly recording under the argument names the guide passes. */
internal suspend fun DvrScheduler.scheduleWeeklyRecording(
    programId: Int,
    startTime: Long,
    endTime: Long,
    currentTime: Long,
) = scheduleWeeklyRecording(programId, startTime, endTime, currentTime)

/** The Xtream account's expiration date (see the settings screen). */
internal suspend fun fetchExpirationDate(config: XtreamPlaylistConfig): String? =
    app.settings.fetchExpirationDate(config)

/** The lines the profile panel shows: the source name and, when known, the expiration date. */
internal fun buildProfileDetails(profile: PlaylistSourceProfile?, expirationDate: String?): List<Any> =
    listOfNotNull(profile?.name, expirationDate?.takeIf { it.isNotBlank() }?.let { "Expires: $it" })

/** Rows in the organizer's order: rows the organizer holds first, each group keeping its order. */
@Suppress("UNUSED_PARAMETER")
internal fun sortRowsByOrganizerPaths(
    repository: ChannelViewModel,
    rows: List<Channel>,
    organizerPaths: Set<Int>,
): List<Any?> = rows.sortedBy { it.id !in organizerPaths }

/** Applies a category refresh's selection: the start index is selected and the stream error cleared. */
@Suppress("UNUSED_PARAMETER")
internal fun RecordingFilterLambda(
    categories: MutableState<List<app.sync.LiveOrganizerGroup>>,
    selectedRow: MutableIntState,
    streamError: MutableState<Any?>,
    rows: MutableState<List<app.sync.LiveOrganizerGroup>>,
    sortColumn: MutableIntState,
    contentRows: MutableState<Any?>,
    filterQuery: MutableState<Any?>,
    locationStore: app.m3u.ChannelGroupStore,
    scrollScope: CoroutineScope,
    selectedChannel: MutableIntState,
    focusedChannelPath: MutableState<Any?>,
    playlistNotice: MutableState<Any?>,
    rowIds: MutableState<Set<Int>>,
    repository: ChannelViewModel,
    startIndex: Int,
    keepFocus: Boolean,
) {
    if (startIndex < 0) return
    selectedRow.intValue = startIndex
    streamError.value = null
}

/** Programme the focused row plays: the one airing now on the row's channel. */
@Suppress("UNUSED_PARAMETER")
internal fun buildTimedProgram(
    focusedPlaybackEnabled: Boolean,
    guideNavigation: MutableState<NavigationState>,
    focusedFullScreenPending: MutableState<Channel?>,
    ignoreDpadUntil: MutableLongState,
    ignoreTopRowBurstUntil: MutableLongState,
    freshRow: ChannelTimeline,
): TimedProgram? = programAt(freshRow, System.currentTimeMillis())

/** Plays a channel from the focused row. */
@Suppress("UNUSED_PARAMETER")
internal fun playChannel(
    player: ExoPlayer,
    autoPlay: Boolean,
    repeatPlay: Boolean,
    focusedPlaybackEnabled: Boolean,
    rewindAudioMode: Boolean,
    recordEpgAfterLiveStop: Boolean,
    debugMode: State<Boolean>,
    activePlayerReuseSyncKeySession: MutableState<String?>,
    activePlayerReuseSyncKeyChannelNumber: MutableState<Int?>,
    requestedChannel: MutableState<Channel?>,
    playerReady: MutableState<Boolean>,
    streamQuality: MutableState<String>,
    zoomScale: MutableState<Float>,
    aspectRatio: MutableState<String?>,
    currentEpgProgram: MutableState<String>,
    epgProgress: MutableState<Float>,
    bufferPercentage: State<Int>,
    autoReconnectMessage: MutableState<String?>,
    pendingSeekPosition: MutableState<Long>,
    playerDuration: MutableState<Long>,
    isCurrentPlayingLive: MutableState<Boolean>,
    reconnectAttempts: MutableIntState,
    playerPlaybackSpeed: MutableState<Float>,
    pipFullScreenChannel: MutableState<Channel?>,
    playbackErrorCount: MutableIntState,
    lastPlaybackStartMs: MutableLongState,
    lockedFullScreenChannel: MutableState<Channel?>,
    playbackError: MutableState<String?>,
    scope: CoroutineScope,
    autoReconnectJob: MutableState<Job?>,
    playbackStallSecondsState: MutableState<Int>,
    channelIndexKeysBySessionKey: State<Map<String, ChannelIndexKey>>,
    channelIndexKeysByNumber: State<Map<Int, ChannelIndexKey>>,
    failedPlaySignatures: MutableState<Set<String>>,
    context: Context,
    favorites: FavoritesRepository,
    sourceManager: SourceManager,
    playlistIndexValue: State<Int>,
    channel: Channel,
    timedProgram: TimedProgram?,
    source: String?,
) {
    if (!playUrl(player, channel.url)) {
        playbackError.value = "Channel unavailable"
        return
    }
    playbackError.value = null
    currentEpgProgram.value = timedProgram?.program?.title.orEmpty()
    lastPlaybackStartMs.longValue = System.currentTimeMillis()
}

/** Plays a channel from the recent-channel list. */
@Suppress("UNUSED_PARAMETER")
internal fun playChannel(
    player: ExoPlayer,
    useExternalPlayer: Boolean,
    sortMode: Boolean,
    autoFullScreen: Boolean,
    compactMode: Boolean,
    playlistPosition: Boolean,
    timeline: State<*>,
    audioUri: MutableState<*>,
    currentChannel: MutableState<String?>,
    lastChannel: MutableState<Channel?>,
    epgPreferences: MutableState<*>,
    epgCache: MutableState<*>,
    connection: MutableState<*>,
    chaptersState: MutableState<*>,
    minimumDuration: MutableState<*>,
    adOffsetMs: MutableState<*>,
    mediaTimeline: State<String?>,
    playerState: MutableState<*>,
    pagerState: MutableState<*>,
    networkTracker: MutableState<*>,
    playerView: MutableState<*>,
    internalBackStack: MutableIntState,
    backStackState: MutableState<*>,
    inRecord: MutableState<*>,
    stackTop: MutableIntState,
    username: MutableLongState,
    relaySubtree: MutableState<*>,
    camera: MutableState<*>,
    driverScope: CoroutineScope,
    blind: MutableState<*>,
    doesItTake: MutableState<*>,
    audioteria: State<*>,
    retValue: State<*>,
    isMore: MutableState<*>,
    context: Context,
    netwidlcModel: CustomLiveGroupDao,
    itemInfo: MediaEventRelay,
    blacklistingRelay: State<*>,
    targetChannel: Channel,
    loadOptions: TimedProgram?,
    resumeKey: String?,
) {
    if (playUrl(player, targetChannel.url)) lastChannel.value = targetChannel
}

/** The programme of the recent channel at the time the grid selection was set. */
@Suppress("UNUSED_PARAMETER")
internal fun buildEpgOptions(
    channelList: List<ChannelTimeline>,
    showAll: Boolean,
    gridSelection: MutableState<NavigationState>,
    busy: MutableState<Boolean>,
    sortOrder: MutableLongState,
    groupOrder: MutableLongState,
    target: Channel,
): TimedProgram? {
    val timeline = channelList.firstOrNull { it.channel.matchesChannel(target) } ?: return null
    return programAt(timeline, System.currentTimeMillis())
}

/** The key recordings are held under for a channel's programme. */
internal fun recordingKey(channelId: Int, program: TimedProgram): String = Defaults.buildProgramKey(channelId, program)

/** Whether a recording has a file to play. */
internal fun isRecordingPlayable(recording: DvrRecording): Boolean = Defaults.isPlayable(recording)

/** The programme a remote tune lands on when no time or recording picks one: the one at the grid's time. */
@Suppress("UNUSED_PARAMETER")
internal fun resolveTuneProgram(
    recordingsSnapshotMode: Boolean,
    epgUiState: MutableState<NavigationState>,
    isLoadingGridState: MutableState<Boolean>,
    gridWindowStartState: MutableLongState,
    gridWindowEndState: MutableLongState,
    timeline: ChannelTimeline,
): TimedProgram? {
    val anchor = epgUiState.value.anchorTimeMs.takeIf { it > 0L } ?: System.currentTimeMillis()
    return programAt(timeline, anchor)
}

/** Plays a recording of the tuned channel. */
@Suppress("UNUSED_PARAMETER")
internal fun playRecording(
    player: ExoPlayer,
    context: Context,
    selectedChannelGroupState: State<String?>,
    listScrollToIndexState: MutableState<Int?>,
    recordStatusState: MutableState<String?>,
    channelTimelines: List<ChannelTimeline>,
    listFocusRequestIndexState: MutableState<Int?>,
    selectedChannelIdState: MutableState<Int?>,
    tuneJobState: MutableState<Job?>,
    isLoadingGridState: MutableState<Boolean>,
    epgUiState: MutableState<NavigationState>,
    tuneJobSelectionState: MutableLongState,
    playbackErrorState: MutableState<String?>,
    playingChannelState: MutableState<Channel?>,
    playingProgramState: MutableState<TimedProgram?>,
    currentPlaybackSelectionIdState: MutableLongState,
    playbackUrlState: MutableState<String?>,
    isBufferingState: MutableState<Boolean>,
    isPlayingState: MutableState<Boolean>,
    playerVisibleState: MutableState<Boolean>,
    lastTunedChannelIdState: MutableState<Int?>,
    playbackStartedAtState: MutableState<Long?>,
    playbackTitleState: MutableState<String?>,
    playbackErrorRetryCountState: MutableIntState,
    lastPlaybackErrorSelectionIdState: MutableLongState,
    previewPlayer: ExoPlayer,
    previewErrorState: MutableState<String?>,
    previewErrorRetryCountState: MutableIntState,
    channel: Channel,
    program: TimedProgram?,
    recording: DvrRecording,
) {
    if (!playUrl(player, recording.outputUri)) {
        recordStatusState.value = "Recording unavailable"
        return
    }
    playingChannelState.value = channel
    playingProgramState.value = program
    playbackUrlState.value = recording.outputUri
    playbackTitleState.value = recording.programTitle
    playbackStartedAtState.value = System.currentTimeMillis()
    lastTunedChannelIdState.value = channel.id
    isPlayingState.value = true
    playerVisibleState.value = true
}

/** Plays the tuned channel on the preview player. */
@Suppress("UNUSED_PARAMETER")
internal fun startPreview(
    previewPlayer: ExoPlayer,
    previewEnabled: Boolean,
    autoplayEnabled: Boolean,
    recordingsSnapshotMode: Boolean,
    tunnelingEnabled: Boolean,
    lowLatencyEnabled: Boolean,
    selectedChannelGroupState: State<String?>,
    listScrollToIndexState: MutableState<Int?>,
    recordStatusState: MutableState<String?>,
    isPlayingState: MutableState<Boolean>,
    previewErrorSelectionIdState: MutableState<Long?>,
    currentPreviewSelectionIdState: MutableState<Long?>,
    previewJobSelectionIdState: MutableState<Long?>,
    startupStepState: MutableState<String?>,
    startupErrorState: MutableState<String?>,
    retryingCacheState: MutableState<Boolean>,
    groupFilterState: State<String?>,
    retryingVodState: MutableState<Boolean>,
    positionState: MutableState<Long?>,
    lastTuneRequestState: MutableState<Long?>,
    currentPlaybackLogicalIdState: MutableState<Long?>,
    lastPlaybackLogicalIdState: MutableIntState,
    playbackStartedAtState: MutableState<Long?>,
    playbackTitleState: MutableState<String?>,
    playbackErrorRetryCountState: MutableIntState,
    lastPlaybackErrorSelectionIdState: MutableLongState,
    playerVisibleState: MutableState<Boolean>,
    nextIdState: MutableState<Long>,
    coroutineScope: CoroutineScope,
    appInstanceIdState: MutableState<String?>,
    vodRetryResumeSierraState: MutableState<String?>,
    nowPlayingChannelLabelState: State<String?>,
    nowPlayingProgramTitleState: State<String?>,
    epgIndicatorFeatures: MutableState<EpgIndicatorFeatures>,
    context: Context,
    customLiveGroupDao: CustomLiveGroupDao,
    mediaEventRelay: MediaEventRelay,
    currentProfileState: State<AnalyticsContext?>,
    channel: Channel,
    program: TimedProgram?,
    source: String?,
) {
    if (!previewEnabled) return
    if (playUrl(previewPlayer, channel.url)) {
        previewPlayer.playWhenReady = autoplayEnabled
        playbackTitleState.value = program?.program?.title ?: channel.name
        playbackStartedAtState.value = System.currentTimeMillis()
        isPlayingState.value = autoplayEnabled
    }
}

/** Tunes the channel live. */
@Suppress("UNUSED_PARAMETER")
internal fun tuneLive(
    timelinesMap: MutableState<Map<String, List<TimedProgram>>?>,
    recentEpgMap: MutableState<Map<String, TimedProgram>?>,
    channelTimelines: List<ChannelTimeline>,
    listFocusRequestIndexState: MutableState<Int?>,
    selectedChannelIdState: MutableState<Int?>,
    tuneJobState: MutableState<Job?>,
    isLoadingGridState: MutableState<Boolean>,
    epgUiState: MutableState<NavigationState>,
    tuneJobSelectionState: MutableLongState,
    playbackErrorState: MutableState<String?>,
    playingChannelState: MutableState<Channel?>,
    playingProgramState: MutableState<TimedProgram?>,
    currentPlaybackSelectionIdState: MutableLongState,
    playbackUrlState: MutableState<String?>,
    isBufferingState: MutableState<Boolean>,
    previewJobSelectionIdState: MutableState<Long?>,
    positionState: MutableState<Long?>,
    previewPlayer: ExoPlayer,
    previewEnabled: Boolean,
    autoplayEnabled: Boolean,
    recordingsSnapshotMode: Boolean,
    tunnelingEnabled: Boolean,
    lowLatencyEnabled: Boolean,
    selectedChannelGroupState: State<String?>,
    listScrollToIndexState: MutableState<Int?>,
    recordStatusState: MutableState<String?>,
    isPlayingState: MutableState<Boolean>,
    previewErrorSelectionIdState: MutableState<Long?>,
    currentPreviewSelectionIdState: MutableState<Long?>,
    startupStepState: MutableState<String?>,
    startupErrorState: MutableState<String?>,
    retryingCacheState: MutableState<Boolean>,
    groupFilterState: State<String?>,
    retryingVodState: MutableState<Boolean>,
    lastTuneRequestState: MutableState<Long?>,
    currentPlaybackLogicalIdState: MutableState<Long?>,
    lastPlaybackLogicalIdState: MutableIntState,
    playbackStartedAtState: MutableState<Long?>,
    playbackTitleState: MutableState<String?>,
    playbackErrorRetryCountState: MutableIntState,
    lastPlaybackErrorSelectionIdState: MutableLongState,
    playerVisibleState: MutableState<Boolean>,
    nextIdState: MutableState<Long>,
    coroutineScope: CoroutineScope,
    appInstanceIdState: MutableState<String?>,
    vodRetryResumeSierraState: MutableState<String?>,
    nowPlayingChannelLabelState: State<String?>,
    nowPlayingProgramTitleState: State<String?>,
    epgIndicatorFeatures: MutableState<EpgIndicatorFeatures>,
    context: Context,
    customLiveGroupDao: CustomLiveGroupDao,
    mediaEventRelay: MediaEventRelay,
    currentProfileState: State<AnalyticsContext?>,
    previewErrorState: MutableState<String?>,
    previewErrorRetryCountState: MutableIntState,
    channel: Channel,
    program: TimedProgram?,
    source: String?,
) {
    if (!playUrl(previewPlayer, channel.url)) {
        playbackErrorState.value = "Channel unavailable"
        return
    }
    playbackErrorState.value = null
    selectedChannelIdState.value = channel.id
    playingChannelState.value = channel
    playingProgramState.value = program
    playbackUrlState.value = channel.url
    playbackTitleState.value = channel.name
    playbackStartedAtState.value = System.currentTimeMillis()
    isBufferingState.value = true
    // A live tune puts the channel first in recently watched, as the guide's own tune does.
    coroutineScope.launch { recentChannelsSaver(channel, null, null, channel.groupTitle, context, customLiveGroupDao, mediaEventRelay) }
}

/** Hands each remote tune request to the view model, where the tune job picks it up. */
@Suppress("UNUSED_PARAMETER")
internal class RemoteTuneCollector(
    private val channelTimelineWindows: List<ChannelTimeline>,
    private val recordingsSnapshotMode: Boolean,
    private val recordingEntries: Map<String, DvrRecording>,
    private val channelResolveInFlightState: MutableState<Boolean>,
    private val epgUiState: MutableState<NavigationState>,
    private val isLoadingGridState: MutableState<Boolean>,
    private val gridWindowStartState: MutableLongState,
    private val gridWindowEndState: MutableLongState,
    private val player: ExoPlayer,
    private val context: Context,
    private val selectedChannelGroupState: State<String?>,
    private val listScrollToIndexState: MutableState<Int?>,
    private val recordStatusState: MutableState<String?>,
    private val listFocusRequestIndexState: MutableState<Int?>,
    private val selectedChannelIdState: MutableState<Int?>,
    private val tuneJobState: MutableState<Job?>,
    private val tuneJobSelectionState: MutableLongState,
    private val playbackErrorState: MutableState<String?>,
    private val playingChannelState: MutableState<Channel?>,
    private val playingProgramState: MutableState<TimedProgram?>,
    private val currentPlaybackSelectionIdState: MutableLongState,
    private val playbackUrlState: MutableState<String?>,
    private val isBufferingState: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>,
    private val playerVisibleState: MutableState<Boolean>,
    private val lastTunedChannelIdState: MutableState<Int?>,
    private val playbackStartedAtState: MutableState<Long?>,
    private val playbackErrorRetryCountState: MutableIntState,
    private val lastPlaybackErrorSelectionIdState: MutableLongState,
    private val previewPlayer: ExoPlayer,
    private val previewErrorState: MutableState<String?>,
    private val previewErrorRetryCountState: MutableIntState,
    private val playbackTitleState: MutableState<String?>,
    private val remoteStatusState: MutableState<String?>,
    private val channelInfoVisibleState: MutableState<Boolean>,
    private val numberInputState: MutableState<String>,
    private val previewEnabled: Boolean,
    private val autoplayEnabled: Boolean,
    private val tunnelingEnabled: Boolean,
    private val lowLatencyEnabled: Boolean,
    private val previewErrorSelectionIdState: MutableState<Long?>,
    private val currentPreviewSelectionIdState: MutableState<Long?>,
    private val previewJobSelectionIdState: MutableState<Long?>,
    private val startupStepState: MutableState<String?>,
    private val startupErrorState: MutableState<String?>,
    private val groupFilterState: State<String?>,
    private val retryingCacheState: MutableState<Boolean>,
    private val retryingVodState: MutableState<Boolean>,
    private val positionState: MutableState<Long?>,
    private val lastPlaybackLogicalIdState: MutableIntState,
    private val nextIdState: MutableState<Long>,
    private val coroutineScope: CoroutineScope,
    private val appInstanceIdState: MutableState<String?>,
    private val vodRetryResumeSierraState: MutableState<String?>,
    private val nowPlayingChannelLabelState: State<String?>,
    private val nowPlayingProgramTitleState: State<String?>,
    private val epgIndicatorFeatures: MutableState<EpgIndicatorFeatures>,
    private val customLiveGroupDao: CustomLiveGroupDao,
    private val mediaEventRelay: MediaEventRelay,
    private val currentProfileState: State<AnalyticsContext?>,
    private val viewModel: ChannelViewModel,
    private val initialChannelId: Long?,
    private val lastTuneRequestState: MutableState<Long?>,
    private val currentPlaybackLogicalIdState: MutableState<Long?>,
    private val timelinesMap: MutableState<Map<String, List<TimedProgram>>?>,
    private val recentEpgMap: MutableState<Map<String, TimedProgram>?>,
    private val focusedProgramState: MutableState<TimedProgram?>,
    private val showGuideState: MutableState<Boolean>,
    private val showMiniGuideState: MutableState<Boolean>,
    private val searchQueryState: MutableState<String>,
    private val sleepTimerState: MutableState<Long?>,
    private val aspectRatioState: MutableState<Int>,
    private val favoritesState: MutableState<Set<Int>>,
    private val hiddenChannelsState: MutableState<Set<Int>>,
    private val channelGroups: List<String>,
    private val remoteMessageState: MutableState<String?>,
    private val remoteSelectionState: MutableState<ChannelSelection?>,
    private val focusedRowState: MutableIntState,
    private val lastRemoteCommandState: MutableState<String?>,
) : FlowCollector<ChannelSelection> {
    override suspend fun emit(value: ChannelSelection) {
        remoteSelectionState.value = value
        viewModel.pendingTune.value = value
    }
}

/** Sets the sort order back to the provider's. */
internal fun resetFilters(state: MutableState<SortType>) {
    state.value = SortType.PROVIDER
}

/** Shows the group list again. */
internal fun resetGroups(state: MutableState<FilterType>) {
    state.value = GroupMode.GROUPS
}

/** True when the idle reset has nothing to do: a login or lock screen is up. */
@Suppress("UNUSED_PARAMETER")
internal fun handleIdleTimeout(
    isPaused: Boolean,
    isLoading: Boolean,
    isBackground: Boolean,
    channels: List<Channel>,
    channelViewModel: ChannelViewModel,
    channelsState: MutableState<Boolean>,
    filterState: MutableState<SortType>,
    lastActivityTime: MutableLongState,
    displayState: State<NavigationStatus?>,
    loginState: MutableState<Boolean>,
    infoState: MutableState<VideoSource?>,
    statusState: MutableState<*>,
    settings: State<SettingsState?>,
    reason: String,
    currentTimeMillis: Long,
): Boolean = loginState.value

/** The half-hour slot a time falls in (see GuideTimeUtils). */
internal fun epgSlotOf(timeMs: Long): Long = GuideTimeUtils.roundDownToHalfHour(timeMs)

/** The guide window's start: the slot kept inside the given bounds (see GuideTimeUtils). */
internal fun epgWindowStart(slotStartMs: Long, earliestMs: Long?, latestMs: Long?): Long =
    GuideTimeUtils.clampToEpgWindow(slotStartMs, earliestMs, latestMs)

internal fun setGuideWindowStart(state: MutableLongState, startMs: Long) {
    state.longValue = startMs
}

internal fun setRefreshRequested(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Opens the filter row's action prompt for the focused row's channel. */
@Suppress("UNUSED_PARAMETER")
internal fun openFilterRowMenu(
    filterRows: List<ChannelTimeline>,
    channels: List<ChannelTimeline>,
    selectionState: MutableState<Any?>,
    filterRowState: MutableState<NavigationState>,
    focusState: State<Any?>,
    hiddenKeys: Set<Any?>,
    pendingAction: MutableState<EpgActionPrompt?>,
) {
    val row = filterRows.getOrNull(filterRowState.value.selectedRowIndex) ?: return
    selectionState.value = row.channel
    pendingAction.value = EpgActionPrompt(row.channel)
}

/** Marks the focused programme row as the menu's selection. */
@Suppress("UNUSED_PARAMETER")
internal fun openProgramMenu(
    programs: List<Any?>,
    isFullscreen: Boolean,
    isWide: Boolean,
    settings: SourceRepository,
    rowCount: Int,
    scope: CoroutineScope,
    filterRowState: MutableState<NavigationState>,
    gridState: MutableState<Any?>,
    scrollState: MutableIntState,
    scrollStateB: MutableIntState,
    channelMapState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    channelIndex: Map<*, *>,
    tickerState: MutableState<Any?>,
    latencyState: State<AnalyticsContext>,
    context: Context,
    repositoryB: ChannelViewModel,
    gridConfig: FilterConfig,
    isEnabled: Boolean,
    headerState: DvrScheduler,
    pendingFocus: MutableState<Any?>,
    pendingScroll: State<Any?>,
    scrollTarget: State<Any?>,
) {
    selectionState.value = programs.getOrNull(filterRowState.value.selectedRowIndex)
}

/** The guide's display options: those of the active source. */
internal fun guideDisplayOptions(settingsSource: SourceRepository): PlaylistSourceProfile? = settingsSource.activeSource

/** The programme menu as built; the options leave its items as they are. */
@Suppress("UNUSED_PARAMETER")
internal fun applyMenuOptions(
    result: EpgProgramActionMenuState,
    displayOptions: PlaylistSourceProfile?,
    windowSize: Int,
    filterConfig: FilterConfig,
    showHidden: Boolean,
    profile: PlaylistSourceProfile,
    favoriteKeys: List<Any>,
    compact: Boolean,
    isScheduled: Boolean,
    hasFallbackKey: Boolean,
    hasFallbackName: Boolean,
): EpgProgramActionMenuState = result

@Suppress("UNUSED_PARAMETER")
internal fun adjustForCompact(state: EpgProgramActionMenuState, compact: Boolean): EpgProgramActionMenuState = state

/** Rebuilds the saved queue's player; false when no player is to be rebuilt. */
@Suppress("UNUSED_PARAMETER")
internal fun SavedQueueBuilder(
    autoScroll: Boolean,
    shuffle: Boolean,
    loopMode: Boolean,
    favoriteItems: List<Any?>,
    libraryLoader: String,
    channelManager: c_2,
    mirrorCheck: List<Any?>,
    streamUrls: MutableState<Any?>,
    categories: MutableState<Any?>,
    programs: MutableState<Any?>,
    progress: MutableState<Any?>,
    duration: MutableState<Any?>,
    isLoading: MutableState<Any?>,
    error: MutableState<Any?>,
    errorCode: MutableState<Any?>,
    errorDetail: N0_2<*>,
    player: MutableState<Any?>,
    rebuildState: MutableState<Any?>,
    proxyPort: a0_2,
    requestId: Int,
): Boolean = false

/** Resets the manual-record dialog after its result closes it. */
internal fun selectDefaults(
    channelState: MutableState<MutableState<Boolean>?>,
    resetState: MutableState<String?>,
    lastUpdated: MutableLongState,
) {
    channelState.value = null
    resetState.value = null
    lastUpdated.longValue = 0L
}

/** Brings a row into view by moving the list's index to it. */
internal fun scrollRowIntoView(index: Int, selectedChannelIndex: MutableIntState) {
    selectedChannelIndex.intValue = index
}

/**
 * The pages next to the anchor row: the lazy list composes and prefetches the rows beside the
 * visible ones itself as it scrolls, so there is nothing further to request here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun prefetchVisibleChannelPages(anchor: Int, density: androidx.compose.ui.unit.Density, listState: androidx.compose.foundation.lazy.LazyListState) {
}

/** A navigation controller with the compose and dialog navigators, as rememberNavController builds it. */
internal fun createNavController(context: Context): androidx.navigation.NavHostController =
    androidx.navigation.NavHostController(context).apply {
        navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
        navigatorProvider.addNavigator(androidx.navigation.compose.DialogNavigator())
    }
