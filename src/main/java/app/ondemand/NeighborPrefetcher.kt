/*
 * Signals session readiness once loading has ended and the list has items. For a nonzero start,
 * the channel, group, pin and detail states must also be settled, or it returns without
 * signalling.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.session.SessionStateHolder
import app.sync.EpisodeSummary

class NeighborPrefetcher(
    private val items: List<EpisodeSummary>,
    private val start: Int,
    private val loadingState: State<Boolean>,
    private val channelState: MutableState<Any?>,
    private val groupState: MutableState<Boolean>,
    private val pinnedState: MutableState<Boolean>,
    private val seriesDetailState: MutableState<SeriesDetailPayload?>,
    private val textState: MutableState<String?>
) {
    suspend fun prefetch() {
        // Either condition returns without notifying; a start of 0 skips the extra checks below.
        if (loadingState.value || items.isEmpty()) return
        if (start > 0) {
            // && binds tighter than ||, so the last clause counts as pending only when both the
            // detail and the text are null.
            val mergedPending = !BrowseHelpers.isReady(channelState) ||
                groupState.value ||
                !pinnedState.value ||
                seriesDetailState.value == null && textState.value == null
            if (mergedPending) return
        }
        // Let two frames pass before notifying.
        repeat(2) { withFrameNanos { } }
        SessionStateHolder.notifyReady()
    }
}
