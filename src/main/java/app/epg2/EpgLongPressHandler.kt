/*
 * After a fixed delay, checks whether the ongoing press now counts as a long press and, if so,
 * opens a context menu unless a dialog or prompt is already showing. The menu depends on the
 * navigation focus zone: the filter row gets its own menu, and every other zone gets the program
 * menu. lockState is set to true before either menu opens, and nothing here sets it back, so
 * whoever holds it must release it. Each opened menu is followed by a latency log entry.
 */
package app.epg2

import android.content.Context
import android.os.SystemClock
import app.epg3.LongPressTracker
import app.epg3.DvrScheduler
import app.epg3.EpgActionPrompt
import app.epg3.PressType
import app.channel.ChannelTimeline
import app.sync.ChannelViewModel
import app.guide.FilterConfig
import app.live.ChannelSource
import app.live.DvrRecording
import app.playlist.SourceRepository
import app.navigation.FocusZone
import epg.navigation.NavigationState
import app.navigation.PerfLogger
import app.theme.AnalyticsContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EpgLongPressHandler(private val delayMillis: Long, private val touchDetector: LongPressTracker, private val activeOverlay: MutableState<WeeklyAutoRecordPrompt?>, private val activeDialog: MutableState<SeekHandler?>, private val pendingRequest: MutableState<DvrRecording?>, private val pendingEntry: MutableState<ChannelSource?>, private val pendingAction: MutableState<EpgActionPrompt?>, private val lockState: MutableState<Boolean>, private val filterRowState: MutableState<NavigationState>, private val filterRows: List<ChannelTimeline>, private val channels: List<ChannelTimeline>, private val selectionState: MutableState<Any?>, private val focusState: State<Any?>, private val hiddenKeys: Set<Any?>, private val programs: List<Any?>, private val isFullscreen: Boolean, private val isWide: Boolean, private val settings: SourceRepository, private val rowCount: Int, private val scope: CoroutineScope, private val gridState: MutableState<Any?>, private val scrollState: MutableIntState, private val scrollStateB: MutableIntState, private val channelMapState: MutableState<Any?>, private val channelIndex: Map<*, *>, private val tickerState: MutableState<Any?>, private val latencyState: State<AnalyticsContext>, private val context: Context, private val repositoryB: ChannelViewModel, private val gridConfig: FilterConfig, private val isEnabled: Boolean, private val headerState: DvrScheduler, private val pendingFocus: MutableState<Any?>, private val pendingScroll: State<Any?>, private val scrollTarget: State<Any?>) {
    suspend fun run() {
        // The tracker is asked only after the wait and is given the monotonic uptime clock; any
        // result other than LONG_PRESS ends the call without changes.
        delay(delayMillis)
        if (touchDetector.classify(SystemClock.uptimeMillis()) == PressType.LONG_PRESS) {
            // Only react when no dialog or prompt is already showing
            if (activeOverlay.value == null && activeDialog.value == null && pendingRequest.value == null
                && pendingEntry.value == null && pendingAction.value == null) {
                // Wall-clock start for the latency logged at the end, so the logged value covers
                // only the menu-opening calls below.
                val currentTimeMillis = System.currentTimeMillis()
                lockState.value = true
                // Example: zone FILTER_ROW opens the filter-row menu with the row lists and hidden
                // keys; GRID or any other zone falls to the program menu branch.
                if (filterRowState.value.zone == FocusZone.FILTER_ROW) {
                    openFilterRowMenu(filterRows, channels, selectionState, filterRowState, focusState, hiddenKeys, pendingAction)
                } else {
                    openProgramMenu(programs, isFullscreen, isWide, settings, rowCount, scope, filterRowState, gridState, scrollState, scrollStateB, channelMapState, selectionState, channelIndex, tickerState, latencyState, context, repositoryB, gridConfig, isEnabled, headerState, pendingFocus, pendingScroll, scrollTarget)
                }
                // Logged with the analytics context read at logging time and an empty detail
                // string.
                PerfLogger.log("EPG_LONG_PRESS_LATENCY_MS", System.currentTimeMillis() - currentTimeMillis, latencyState.value, "")
            }
        }
    }

}
