/*
 * Moves focus to the episode with the given id in two passes. If its season differs from the
 * current group, it switches the group and returns. Once the group matches, it focuses the episode
 * in programs and reports it, and unless pinned it triggers a load after a short delay.
 */
package app.ondemand

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.EpisodeSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProgramFocusNavigator(
    private val channelId: Int?,
    private val channels: List<GroupMode>,
    private val programs: List<EpisodeSummary>,
    private val callback: (Any) -> Unit,
    private val pinned: Boolean,
    private val groupCache: SeriesDetailPayload?,
    private val groupIndexState: MutableIntState,
    private val programIndexState: MutableIntState,
    private val focusIndexState: MutableIntState,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<Any?>,
    private val layoutState: Any,
    private val cache: Map<Int, Any>,
    private val loadState: MutableState<Any?>
) {
    suspend fun navigate() {
        val targetId = channelId ?: return
        // Picks the first channel whose season in the cached detail contains the target id; a null
        // id, a missing cache or no match returns early.
        val (category, _) = channels.firstNotNullOfOrNull { category ->
            val rows = groupCache?.episodesBySeason?.get(category.number).orEmpty()
            if (rows.isEmpty()) return@firstNotNullOfOrNull null
            rows.firstOrNull { row -> row.id == targetId }?.let { category to it }
        } ?: return

        if (groupIndexState.intValue != category.number) {
            // Returns right after the switch; focusing is left to a later run once the group index
            // matches.
            groupIndexState.intValue = category.number
            // Stores the channel's list position, not its number; e.g. a channel numbered 5 at
            // position 2 sets the group index to 5 and the program index to 2.
            programIndexState.intValue = channels.indexOf(category).takeIf { it >= 0 } ?: 0
            return
        }

        val idx = programs.indexOfFirst { it.id == targetId }
        // An index that is already focused is skipped, so repeated calls neither report nor reload
        // it again.
        if (idx < 0 || idx == focusIndexState.intValue) return
        focusIndexState.intValue = idx
        programs[idx].let(callback)
        if (pinned) return
        // The 80 ms pause comes before the load; a coroutine cancelled during it never loads.
        delay(80L)
        selectItemAndLoad(
            programs,
            scope,
            groupIndexState,
            focusIndexState,
            selectedState,
            layoutState,
            cache,
            loadState,
            idx
        )
    }
}
