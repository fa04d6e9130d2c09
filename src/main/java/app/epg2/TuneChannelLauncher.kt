/*
 * Runs the remote-control listener for the guide. It subscribes to RemoteRuntime.events and hands
 * each emitted event to a RemoteTuneCollector built from the guide's two players, its settings
 * flags and its Compose state holders. The state holders are passed as object references, so the
 * collector reads and writes the same guide, playback and preview state the screen renders. The
 * function stays suspended for as long as collection runs and does not return normally. It ends
 * only when the calling coroutine is cancelled or the collector throws.
 */
package app.epg2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.channel.ChannelTimeline
import app.live.Channel
import app.live.CustomLiveGroupDao
import app.live.DvrRecording
import app.live.MediaEventRelay
import app.live.TimedProgram
import app.remote.ChannelSelection
import app.remote.RemoteRuntime
import app.sync.ChannelViewModel
import app.theme.AnalyticsContext
import epg.navigation.NavigationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Returns Nothing because the collect call below is typed never to complete, so callers should
 * launch it in a coroutine scoped to the screen's lifetime. Plain values such as previewEnabled,
 * recordingsSnapshotMode, initialChannelId, channelTimelineWindows and channelGroups are fixed at
 * call time. A new value for any of them takes effect only after this function is cancelled and
 * launched again.
 */
suspend fun tuneChannelLauncher(
    channelTimelineWindows: List<ChannelTimeline>,
    recordingsSnapshotMode: Boolean,
    recordingEntries: Map<String, DvrRecording>,
    channelResolveInFlightState: MutableState<Boolean>,
    epgUiState: MutableState<NavigationState>,
    isLoadingGridState: MutableState<Boolean>,
    gridWindowStartState: MutableLongState,
    gridWindowEndState: MutableLongState,
    player: ExoPlayer,
    context: Context,
    selectedChannelGroupState: State<String?>,
    listScrollToIndexState: MutableState<Int?>,
    recordStatusState: MutableState<String?>,
    listFocusRequestIndexState: MutableState<Int?>,
    selectedChannelIdState: MutableState<Int?>,
    tuneJobState: MutableState<Job?>,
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
    playbackErrorRetryCountState: MutableIntState,
    lastPlaybackErrorSelectionIdState: MutableLongState,
    previewPlayer: ExoPlayer,
    previewErrorState: MutableState<String?>,
    previewErrorRetryCountState: MutableIntState,
    playbackTitleState: MutableState<String?>,
    remoteStatusState: MutableState<String?>,
    channelInfoVisibleState: MutableState<Boolean>,
    numberInputState: MutableState<String>,
    previewEnabled: Boolean,
    autoplayEnabled: Boolean,
    tunnelingEnabled: Boolean,
    lowLatencyEnabled: Boolean,
    previewErrorSelectionIdState: MutableState<Long?>,
    currentPreviewSelectionIdState: MutableState<Long?>,
    previewJobSelectionIdState: MutableState<Long?>,
    startupStepState: MutableState<String?>,
    startupErrorState: MutableState<String?>,
    groupFilterState: State<String?>,
    retryingCacheState: MutableState<Boolean>,
    retryingVodState: MutableState<Boolean>,
    positionState: MutableState<Long?>,
    lastPlaybackLogicalIdState: MutableIntState,
    nextIdState: MutableState<Long>,
    coroutineScope: CoroutineScope,
    appInstanceIdState: MutableState<String?>,
    vodRetryResumeSierraState: MutableState<String?>,
    nowPlayingChannelLabelState: State<String?>,
    nowPlayingProgramTitleState: State<String?>,
    epgIndicatorFeatures: MutableState<EpgIndicatorFeatures>,
    customLiveGroupDao: CustomLiveGroupDao,
    mediaEventRelay: MediaEventRelay,
    currentProfileState: State<AnalyticsContext?>,
    viewModel: ChannelViewModel,
    initialChannelId: Long?,
    lastTuneRequestState: MutableState<Long?>,
    currentPlaybackLogicalIdState: MutableState<Long?>,
    timelinesMap: MutableState<Map<String, List<TimedProgram>>?>,
    recentEpgMap: MutableState<Map<String, TimedProgram>?>,
    focusedProgramState: MutableState<TimedProgram?>,
    showGuideState: MutableState<Boolean>,
    showMiniGuideState: MutableState<Boolean>,
    searchQueryState: MutableState<String>,
    sleepTimerState: MutableState<Long?>,
    aspectRatioState: MutableState<Int>,
    favoritesState: MutableState<Set<Int>>,
    hiddenChannelsState: MutableState<Set<Int>>,
    channelGroups: List<String>,
    remoteMessageState: MutableState<String?>,
    remoteSelectionState: MutableState<ChannelSelection?>,
    focusedRowState: MutableIntState,
    lastRemoteCommandState: MutableState<String?>
): Nothing {
    // One collector instance handles the whole event stream, so anything it keeps between events
    // lasts for the life of this call. All arguments are positional, and many share a type
    // (MutableState<String?>, MutableState<Long?>, MutableLongState, MutableState<Boolean>).
    // Reordering either this list or the collector's constructor parameters can swap states
    // silently without a compile error, so keep both in the same order.
    RemoteRuntime.events.collect(
        RemoteTuneCollector(
            channelTimelineWindows, recordingsSnapshotMode, recordingEntries, channelResolveInFlightState,
            epgUiState, isLoadingGridState, gridWindowStartState, gridWindowEndState, player, context,
            selectedChannelGroupState, listScrollToIndexState, recordStatusState, listFocusRequestIndexState,
            selectedChannelIdState, tuneJobState, tuneJobSelectionState, playbackErrorState, playingChannelState,
            playingProgramState, currentPlaybackSelectionIdState, playbackUrlState, isBufferingState,
            isPlayingState, playerVisibleState, lastTunedChannelIdState, playbackStartedAtState,
            playbackErrorRetryCountState, lastPlaybackErrorSelectionIdState, previewPlayer, previewErrorState,
            previewErrorRetryCountState, playbackTitleState, remoteStatusState, channelInfoVisibleState,
            numberInputState, previewEnabled, autoplayEnabled, tunnelingEnabled, lowLatencyEnabled,
            previewErrorSelectionIdState, currentPreviewSelectionIdState, previewJobSelectionIdState,
            startupStepState, startupErrorState, groupFilterState, retryingCacheState, retryingVodState,
            positionState, lastPlaybackLogicalIdState, nextIdState, coroutineScope, appInstanceIdState,
            vodRetryResumeSierraState, nowPlayingChannelLabelState, nowPlayingProgramTitleState,
            epgIndicatorFeatures, customLiveGroupDao, mediaEventRelay, currentProfileState, viewModel,
            initialChannelId, lastTuneRequestState, currentPlaybackLogicalIdState, timelinesMap, recentEpgMap,
            focusedProgramState, showGuideState, showMiniGuideState, searchQueryState, sleepTimerState,
            aspectRatioState, favoritesState, hiddenChannelsState, channelGroups, remoteMessageState,
            remoteSelectionState, focusedRowState, lastRemoteCommandState
        )
    )
}
