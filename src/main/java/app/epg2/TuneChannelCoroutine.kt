/*
 * Consumes one pending remote channel selection. It finds the selected channel's row in the loaded
 * timelines, picks the program to play, and refocuses the guide grid on that row and time. It then
 * hands off to recording playback, preview or live tuning, or shows a status message. When the
 * channel is not loaded yet, it asks the view model to load it or to switch to the selection's
 * group, and leaves the selection pending. The view model's pendingTune is cleared only while it
 * still equals the selection being processed, so a newer request replacing it is never discarded.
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
import app.sync.ChannelViewModel
import app.theme.AnalyticsContext
import epg.navigation.NavigationState
import epg.navigation.Preconditions
import epg.navigation.ScreenMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun tuneChannelCoroutine(
    channelTimelines: List<ChannelTimeline>,
    viewModel: ChannelViewModel,
    recordingsSnapshotMode: Boolean,
    pendingTuneState: State<ChannelSelection?>,
    channelResolveInFlightState: MutableState<Boolean>,
    viewModelState: State<Boolean>,
    groupFilterState: State<String?>,
    recordingEntries: Map<String, DvrRecording>,
    epgUiState: MutableState<NavigationState>,
    isLoadingGridState: MutableState<Boolean>,
    gridWindowStartState: MutableLongState,
    gridWindowEndState: MutableLongState,
    currentProfileState: State<AnalyticsContext?>,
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
    playbackTitleState: MutableState<String?>,
    playbackErrorRetryCountState: MutableIntState,
    lastPlaybackErrorSelectionIdState: MutableLongState,
    previewPlayer: ExoPlayer,
    previewErrorState: MutableState<String?>,
    previewErrorRetryCountState: MutableIntState,
    previewEnabled: Boolean,
    autoplayEnabled: Boolean,
    tunnelingEnabled: Boolean,
    lowLatencyEnabled: Boolean,
    previewErrorSelectionIdState: MutableState<Long?>,
    currentPreviewSelectionIdState: MutableState<Long?>,
    previewJobSelectionIdState: MutableState<Long?>,
    startupStepState: MutableState<String?>,
    startupErrorState: MutableState<String?>,
    retryingCacheState: MutableState<Boolean>,
    retryingVodState: MutableState<Boolean>,
    positionState: MutableState<Long?>,
    lastTuneRequestState: MutableState<Long?>,
    currentPlaybackLogicalIdState: MutableState<Long?>,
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
    timelinesMap: MutableState<Map<String, List<TimedProgram>>?>,
    recentEpgMap: MutableState<Map<String, TimedProgram>?>
) {
    // Any one of these three guards ends the call with no state changed: no pending selection, no
    // channel resolve in flight, or no loaded timelines.
    val selection = pendingTuneState.value ?: return
    if (!channelResolveInFlightState.value) return
    if (channelTimelines.isEmpty()) return
    val snapshotChannelId = selection.channelId
    // This is a linear scan for the first timeline whose channel id equals the selection's. When
    // ids are duplicated, the earliest row wins, and -1 means the channel is not among the loaded
    // timelines.
    val targetIndex: Int = run {
        var idx = -1
        for ((i, tl) in channelTimelines.withIndex()) {
            if (tl.channel.id == snapshotChannelId) {
                idx = i
                break
            }
        }
        idx
    }
    if (targetIndex >= 0) {
        val timeline = channelTimelines[targetIndex]
        // A start time of 0 or less means "now". For example, startTimeMs = 0 focuses the grid at
        // System.currentTimeMillis(), while startTimeMs = 5_000 focuses exactly 5_000.
        val tuneAtMs = if (selection.startTimeMs > 0L) selection.startTimeMs else System.currentTimeMillis()
        // Non-positive recording ids count as absent, so the recording-based lookup below is
        // skipped and resolution starts at the time-based stage.
        val recordingId = selection.recordingId.takeIf { it > 0 }
        // Program resolution falls through three stages. First it takes the program whose DVR
        // entry, found by recordingKey, carries the requested recording id. Next it takes the
        // program whose half-open span startMs <= startTimeMs < endMs holds the requested start.
        // Last it calls resolveTuneProgram with the grid window state. For example, programs
        // 1000–2000 and 2000–3000 with startTimeMs 2000 pick the second. The result can still be
        // null and is passed on as null.
        val program: TimedProgram? = (if (recordingId != null) {
            timeline.programs.filterIsInstance<TimedProgram>().firstNotNullOfOrNull { prog ->
                val rec = recordingEntries[recordingKey(timeline.channel.id, prog)]
                if (rec?.id == recordingId) prog else null
            }
        } else null)
            ?: timeline.programs.filterIsInstance<TimedProgram>().firstOrNull { prog ->
                prog.startMs <= selection.startTimeMs && selection.startTimeMs < prog.endMs
            }
            ?: resolveTuneProgram(recordingsSnapshotMode, epgUiState, isLoadingGridState, gridWindowStartState, gridWindowEndState, timeline)
        val channelId = timeline.channel.id
        // Loading is cleared and the grid is switched to GRID mode, focused on the target row and
        // tune time, before any playback path runs. The guide therefore shows the tuned channel
        // whichever branch follows.
        isLoadingGridState.value = false
        epgUiState.value = epgUiState.value.copy(
            screenMode = ScreenMode.GRID, focusedChannelIndex = targetIndex, focusedTimeMs = tuneAtMs
        )
        val profile = currentProfileState.value
        val group = groupFilterState.value
        val label = "group=${group ?: ""} channelId=$channelId"
        // Logs with a zero value. When no group filter is set, the label has an empty group, e.g.
        // "group= channelId=42".
        Preconditions.logTiming("EPG_REMOTE_TUNE_MS", 0L, profile, label)
        // The equality check clears only this selection. If another request replaced it in the
        // meantime, that request stays pending.
        if (viewModel.pendingTune.value == selection) viewModel.pendingTune.value = null
        // In recordings snapshot mode, only a recording can play. The recording is looked up by
        // channel and resolved program. If either is missing, or isRecordingPlayable rejects the
        // recording, a status message is shown instead. The function returns here in both cases,
        // so snapshot mode never falls through to preview or live tuning.
        if (recordingsSnapshotMode) {
            val recording = if (program != null) recordingEntries[recordingKey(channelId, program)] else null
            if (recording != null && isRecordingPlayable(recording)) {
                playRecording(
                    player, context, selectedChannelGroupState, listScrollToIndexState, recordStatusState,
                    channelTimelines, listFocusRequestIndexState, selectedChannelIdState, tuneJobState,
                    isLoadingGridState, epgUiState, tuneJobSelectionState, playbackErrorState, playingChannelState,
                    playingProgramState, currentPlaybackSelectionIdState, playbackUrlState, isBufferingState,
                    isPlayingState, playerVisibleState, lastTunedChannelIdState, playbackStartedAtState,
                    playbackTitleState, playbackErrorRetryCountState, lastPlaybackErrorSelectionIdState,
                    previewPlayer, previewErrorState, previewErrorRetryCountState, timeline.channel, program, recording
                )
            } else {
                recordStatusState.value = "Recording unavailable"
            }
            return
        }
        // Preview requests go to the preview player, tagged "remote-preview", and return before
        // live tuning.
        if (selection.preview) {
            startPreview(
                previewPlayer, previewEnabled, autoplayEnabled, recordingsSnapshotMode, tunnelingEnabled,
                lowLatencyEnabled, selectedChannelGroupState, listScrollToIndexState, recordStatusState,
                isPlayingState, previewErrorSelectionIdState, currentPreviewSelectionIdState,
                previewJobSelectionIdState, startupStepState, startupErrorState, retryingCacheState,
                groupFilterState, retryingVodState, positionState, lastTuneRequestState,
                currentPlaybackLogicalIdState, lastPlaybackLogicalIdState, playbackStartedAtState,
                playbackTitleState, playbackErrorRetryCountState, lastPlaybackErrorSelectionIdState,
                playerVisibleState, nextIdState, coroutineScope, appInstanceIdState, vodRetryResumeSierraState,
                nowPlayingChannelLabelState, nowPlayingProgramTitleState, epgIndicatorFeatures, context,
                customLiveGroupDao, mediaEventRelay, currentProfileState, timeline.channel, program,
                "remote-preview"
            )
            return
        }
        // Every remaining case tunes live with the resolved program, which may be null; the final
        // argument is passed as null.
        tuneLive(
            timelinesMap, recentEpgMap, channelTimelines, listFocusRequestIndexState, selectedChannelIdState,
            tuneJobState, isLoadingGridState, epgUiState, tuneJobSelectionState, playbackErrorState,
            playingChannelState, playingProgramState, currentPlaybackSelectionIdState, playbackUrlState,
            isBufferingState, previewJobSelectionIdState, positionState, previewPlayer, previewEnabled,
            autoplayEnabled, recordingsSnapshotMode, tunnelingEnabled, lowLatencyEnabled, selectedChannelGroupState,
            listScrollToIndexState, recordStatusState, isPlayingState, previewErrorSelectionIdState,
            currentPreviewSelectionIdState, startupStepState, startupErrorState, retryingCacheState,
            groupFilterState, retryingVodState, lastTuneRequestState, currentPlaybackLogicalIdState,
            lastPlaybackLogicalIdState, playbackStartedAtState, playbackTitleState, playbackErrorRetryCountState,
            lastPlaybackErrorSelectionIdState, playerVisibleState, nextIdState, coroutineScope, appInstanceIdState,
            vodRetryResumeSierraState, nowPlayingChannelLabelState, nowPlayingProgramTitleState,
            epgIndicatorFeatures, context, customLiveGroupDao, mediaEventRelay, currentProfileState,
            previewErrorState, previewErrorRetryCountState, timeline.channel, program, null
        )
        return
    }
    // Channel is not in the loaded timelines yet
    if (!viewModelState.value) {
        // While viewModelState is false, the view model is asked to load the channel. A true
        // result ends this call and keeps the selection pending.
        if (viewModel.ensureChannelLoaded(selection.channelId, false)) return
    }
    val selGroup = selection.groupName.trim()
    // A group switch is triggered by a non-blank group name other than "__home__" that differs
    // from the current filter, where a null filter counts as empty. The call then returns with the
    // selection still pending. The switch itself is requested only while viewModelState is false.
    if (selGroup.isNotEmpty() && selGroup != "__home__") {
        if ((groupFilterState.value ?: "") != selGroup) {
            if (!viewModelState.value) viewModel.selectGroup(selGroup)
            return
        }
    }
    // This is reached when the channel is missing and no group switch applies. The selection is
    // dropped here, again only while viewModelState is false; otherwise it stays pending.
    if (!viewModelState.value) {
        if (viewModel.pendingTune.value == selection) viewModel.pendingTune.value = null
    }
}
