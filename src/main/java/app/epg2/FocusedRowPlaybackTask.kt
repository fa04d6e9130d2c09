/*
 * Auto-plays the guide's focused channel: after a chain of guard checks it records the channel
 * number at the selected row, waits 250 ms and reads the row again, so moving focus during the
 * wait drops the start. The row that survives is turned into a timed program by buildTimedProgram
 * and handed, with the whole player state, to playChannel under the "focused-row" label. Most
 * parameters are only forwarded to playChannel; the task itself reads just the enable flag, screen
 * mode, channel list and a few state holders.
 */
package app.epg2

import app.channel.ChannelTimeline
import app.live.Channel
import app.live.FavoritesRepository
import app.live.SourceManager
import app.theme.FocusTarget
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import android.content.Context
import epg.navigation.NavigationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Starts playback of the focused row once focus has stayed on the same channel
 * for 250 ms.
 */
suspend fun focusedRowPlaybackTask(
    focusedPlaybackEnabled: Boolean,
    screenMode: FocusTarget,
    channels: List<ChannelTimeline>,
    hasError: MutableState<Boolean>,
    playerReady: MutableState<Boolean>,
    listFocused: MutableState<Boolean>,
    requestedChannel: MutableState<Channel?>,
    guideNavigation: MutableState<NavigationState>,
    focusedFullScreenPending: MutableState<Channel?>,
    ignoreDpadUntil: MutableLongState,
    ignoreTopRowBurstUntil: MutableLongState,
    player: ExoPlayer,
    autoPlay: Boolean,
    repeatPlay: Boolean,
    rewindAudioMode: Boolean,
    recordEpgAfterLiveStop: Boolean,
    debugMode: State<Boolean>,
    activePlayerReuseSyncKeySession: MutableState<String?>,
    activePlayerReuseSyncKeyChannelNumber: MutableState<Int?>,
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
) {
    // Every guard returns before anything is written, so a skipped call leaves all shared state as
    // it was.
    if (!focusedPlaybackEnabled) return
    // An existing error blocks auto-play; this task never clears hasError.
    if (hasError.value) return
    if (!playerReady.value || !listFocused.value) return
    // Focus-driven playback runs only in FOCUSED_CHANNEL mode, and a pending requestedChannel
    // takes precedence over it.
    if (screenMode != FocusTarget.FOCUSED_CHANNEL || requestedChannel.value != null) return

    // Debounce: play only if the same channel is still focused after the wait.
    val focusedRowNumber = channels.getOrNull(guideNavigation.value.selectedRowIndex)?.channel?.number ?: return
    delay(250L)
    // The index is read again from guideNavigation instead of reused, so a focus move during the
    // delay is seen; an index now past the end of the list ends the task.
    val freshRow = channels.getOrNull(guideNavigation.value.selectedRowIndex) ?: return
    // Only numbers are compared, so a different row holding the same channel number, say 105
    // before and after, still passes.
    if (freshRow.channel.number != focusedRowNumber) return

    // buildTimedProgram and playChannel both get the row read after the wait, not the one seen
    // before it.
    val timedProgram = buildTimedProgram(
        focusedPlaybackEnabled,
        guideNavigation,
        focusedFullScreenPending,
        ignoreDpadUntil,
        ignoreTopRowBurstUntil,
        freshRow,
    )
    playChannel(
        player,
        autoPlay,
        repeatPlay,
        focusedPlaybackEnabled,
        rewindAudioMode,
        recordEpgAfterLiveStop,
        debugMode,
        activePlayerReuseSyncKeySession,
        activePlayerReuseSyncKeyChannelNumber,
        requestedChannel,
        playerReady,
        streamQuality,
        zoomScale,
        aspectRatio,
        currentEpgProgram,
        epgProgress,
        bufferPercentage,
        autoReconnectMessage,
        pendingSeekPosition,
        playerDuration,
        isCurrentPlayingLive,
        reconnectAttempts,
        playerPlaybackSpeed,
        pipFullScreenChannel,
        playbackErrorCount,
        lastPlaybackStartMs,
        lockedFullScreenChannel,
        playbackError,
        scope,
        autoReconnectJob,
        playbackStallSecondsState,
        channelIndexKeysBySessionKey,
        channelIndexKeysByNumber,
        failedPlaySignatures,
        context,
        favorites,
        sourceManager,
        playlistIndexValue,
        freshRow.channel,
        timedProgram,
        "focused-row",
    )
}
