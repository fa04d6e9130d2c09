/*
 * After a period of inactivity, resets the guide's sort and group filters and, when the current
 * guide window start has changed, reloads the guide window. It stops at once if playback is
 * paused, loading or backgrounded, or if any overlay state is set. It then waits idleTimeoutMs and
 * checks again that lastActivityTime has not moved and that no overlay has opened. Copying the
 * activity time into lastEpgFetchTime marks that idle period as handled, so later runs that see
 * the same activity time return early.
 */
package app.epg2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.theme.AnalyticsContext as SettingsState
import app.live.Channel
import app.sync.ChannelViewModel
import app.ui.gesture.EpgEventLog
import epg.navigation.NavigationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class IdleEpgResetJob(
    private val isPaused: Boolean,
    private val isLoading: Boolean,
    private val isBackground: Boolean,
    private val idleTimeoutMs: Long?,
    private val channelViewModel: ChannelViewModel,
    private val programGuideState: MutableState<*>,
    private val channelListState: MutableState<*>,
    private val channelSelectionState: MutableState<*>,
    private val searchState: MutableState<*>,
    private val playerState: MutableState<*>,
    private val seriesState: MutableState<*>,
    private val settingsState: MutableState<*>,
    private val lockState: MutableState<*>,
    private val sortState: MutableState<SortType>,
    private val groupState: MutableState<FilterType>,
    private val scheduleState: MutableState<*>,
    private val reminderState: MutableState<*>,
    private val recordingListState: MutableState<*>,
    private val networkState: MutableState<*>,
    private val profileState: MutableState<*>,
    private val lastActivityTime: MutableLongState,
    private val lastEpgFetchTime: MutableLongState,
    private val channels: List<Channel>,
    private val channelsState: MutableState<Boolean>,
    private val filterState: MutableState<SortType>,
    private val displayState: State<NavigationStatus?>,
    private val loginState: MutableState<Boolean>,
    private val infoState: MutableState<VideoSource?>,
    private val statusState: MutableState<*>,
    private val settings: State<SettingsState?>,
    private val idleTimeoutNow: Long?,
    private val guideWindowStart: MutableLongState,
    private val guideState: MutableState<NavigationState>,
    private val refreshFlag: MutableState<Boolean>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (isPaused || isLoading || isBackground) return

        // Any non-null state in this group aborts the job before the filters are touched.
        if (programGuideState.value != null || channelListState.value != null || channelSelectionState.value != null || searchState.value != null || playerState.value != null || seriesState.value != null || settingsState.value != null || lockState.value != null) return

        // Filters and groups are reset before the second group of states is checked, so they reset
        // even when the next line returns.
        resetFilters(sortState)
        resetGroups(groupState)
        if (scheduleState.value != null || reminderState.value != null || recordingListState.value != null || networkState.value != null || profileState.value != null) return

        // A null timeout disables the idle reset.
        val timeoutMs = idleTimeoutMs ?: return
        val activityMs = lastActivityTime.longValue
        // Equal timestamps mean the current idle period was already handled.
        if (lastEpgFetchTime.longValue == activityMs) return

        // The wait is cancellable, so cancelling the enclosing scope skips everything below.
        delay(timeoutMs)

        // Only reset when nothing happened during the wait and no dialog or overlay is open.
        if (activityMs == lastActivityTime.longValue && lastEpgFetchTime.longValue != activityMs && programGuideState.value == null && channelListState.value == null && channelSelectionState.value == null && searchState.value == null && playerState.value == null && seriesState.value == null && settingsState.value == null && lockState.value == null) {
            resetFilters(sortState)
            resetGroups(groupState)
            // The second group of states is checked again after the wait, along with
            // programGuideState.
            if (scheduleState.value == null && reminderState.value == null && recordingListState.value == null && networkState.value == null && profileState.value == null && programGuideState.value == null) {
                val reason = "idle-${timeoutMs}ms"
                val currentTimeMillis = System.currentTimeMillis()
                // If handleIdleTimeout returns true, the job ends before lastEpgFetchTime is
                // updated, so a later run can try again for the same activity time.
                if (handleIdleTimeout(isPaused, isLoading, isBackground, channels, channelViewModel, channelsState, filterState, lastActivityTime, displayState, loginState, infoState, statusState, settings, reason, currentTimeMillis)) return

                // The period is marked as handled before the window comparison, so an unchanged
                // window still counts as handled and is not retried.
                lastEpgFetchTime.longValue = activityMs
                val windowStart = epgWindowStart(epgSlotOf(System.currentTimeMillis()), idleTimeoutNow, null)
                // The guide is reloaded only when the computed window start differs from the one
                // already stored.
                if (windowStart != guideWindowStart.longValue) {
                    setGuideWindowStart(guideWindowStart, windowStart)
                    val refreshedAtMs = System.currentTimeMillis()
                    // Reload a two-hour guide window starting at the new slot.
                    channelViewModel.requestEpgWindow(refreshedAtMs, windowStart, windowStart + 7200000L)
                    // The reset time is stamped into the navigation state. The refresh flag is
                    // then raised and the reset is logged.
                    guideState.value = guideState.value.copy(lastResetAtMs = refreshedAtMs)
                    setRefreshRequested(refreshFlag, true)
                    EpgEventLog.log("EPG_IDLE_RESET_MS", 0L, settings.value, "reason=idle-${timeoutMs}ms")
                }
            }
        }
    }
}
