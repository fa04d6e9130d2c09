/*
 * Suspends for 500 ms, then hands the shared guide and player state to shouldSetFlag and raises
 * the exit prompt only when it returns true.
 */
package app.epg2

import app.channel.ChannelTimeline
import app.live.Channel
import app.live.TimedProgram
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import epg.navigation.NavigationState
import kotlinx.coroutines.delay

/** After 500 ms, shows the exit prompt if the shared conditions hold. */
suspend fun delayedFlagTask(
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
    showExitPrompt: MutableState<Boolean>,
) {
    // Cancelling the calling coroutine during this wait ends the task before any check runs, so no
    // prompt is shown.
    delay(500L)
    // The state holders are passed rather than their values, so the check reads them after the
    // wait; the three plain Booleans were captured at call time and may be older.
    if (
        shouldSetFlag(hasError, playerReady, listFocused, isCurrentPlayingLive, controlsVisible, channelSwitchInProgress, channels, requestedChannel, scrollRequestedChannel, guideNavigation, focusedFullScreenPending, introOffsetSeconds, focusedProgram, playerPreviewScale, backPressCount, playerScreenShown, channelIndexFlow, playerPositionMs, previousBackPositionMs, autoReconnectMessage, hasInteraction)
    ) {
        // This task only sets the flag to true; clearing it is left to other code.
        showExitPrompt.value = true
    }
}
