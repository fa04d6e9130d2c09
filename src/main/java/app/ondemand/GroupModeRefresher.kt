/*
 * Restores the group list's scroll position to the stored index, but only while the sheet mode
 * includes groups.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.epg2.SheetState
import app.sync.EpisodeSummary

class GroupModeRefresher(
    private val groups: List<EpisodeSummary>,
    private val manager: LazyListState,
    private val scrollState: Any,
    private val modeState: MutableState<SheetState>,
    private val indexState: MutableIntState
) {
    suspend fun refresh() {
        // Only GROUPS and BOTH count; any other mode leaves the list untouched.
        val needsGroups = modeState.value == SheetState.GROUPS || modeState.value == SheetState.BOTH
        if (!needsGroups) return
        // An empty list has no index to scroll to.
        if (groups.isNotEmpty()) {
            scrollListToIndex(indexState.intValue, scrollState, manager)
        }
    }
}
