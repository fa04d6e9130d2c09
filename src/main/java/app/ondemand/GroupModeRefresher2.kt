/*
 * Scrolls the groups list back to the selected group when the auto-scroll setting covers groups.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.channels2.MatchComposables
import app.epg2.AutoScrollTarget

private class GroupModeRefresher2(
    private val groups: List<*>,
    private val listState: LazyListState,
    private val density: Density,
    private val modeFlow: MutableState<AutoScrollTarget>,
    private val selectedIndex: MutableIntState
) {
    suspend fun refresh() {
        val mode = modeFlow.value
        // Only GROUPS or BOTH trigger a scroll; any other mode returns at once.
        if (mode != AutoScrollTarget.GROUPS && mode != AutoScrollTarget.BOTH) return
        // With no groups there is nothing to scroll to, so the selected index is not read.
        if (groups.isNotEmpty()) {
            // bring the selected group back into view
            val index = selectedIndex.intValue
            app.channels2.animateScrollToIndex(index, density, listState)
        }
    }
}
