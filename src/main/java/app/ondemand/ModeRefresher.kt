/*
 * Scrolls the modes list back to the selected mode when the auto-scroll setting covers modes.
 */
package app.ondemand

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.channels2.MatchComposables
import app.epg2.AutoScrollTarget

private class ModeRefresher(
    private val listState: LazyListState,
    private val density: Density,
    private val modeFlow: MutableState<AutoScrollTarget>,
    private val selectedIndex: MutableIntState
) {
    suspend fun refresh() {
        val mode = modeFlow.value
        // Only MODES or BOTH trigger a scroll; unlike the groups refresher, there is no empty-list
        // check before the index is used.
        if (mode != AutoScrollTarget.MODES && mode != AutoScrollTarget.BOTH) return
        // bring the selected mode back into view
        val index = selectedIndex.intValue
        app.channels2.animateScrollToIndex(index, density, listState)
    }
}
