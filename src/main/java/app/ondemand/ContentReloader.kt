/*
 * Rebuilds the browse rows from scratch: it clears the rows and page states, publishes a reset
 * category state, loads the first page of groups, then publishes the loaded rows with the next
 * group index and loading turned off.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class ContentReloader(
    private val contentFlow: State<List<BrowseCatalogRepository.GroupInfo>>,
    private val rowsFlow: MutableState<List<*>>,
    private val pageStatesFlow: MutableState<Map<*, *>>,
    private val sheetFlow: MutableState<CategoryState>,
    private val context: Context
) {
    suspend fun reload() {
        // Groups with no items are dropped; the resulting order follows source
        // order.
        val set = contentFlow.value.filter { it.itemCount > 0 }
        val list = set
        // Observers see empty rows while the first page loads.
        rowsFlow.value = emptyList<Any?>()
        pageStatesFlow.value = emptyMap<Any?, Any?>()
        val resetState = CategoryState(0, list, list.isNotEmpty(), true)
        sheetFlow.value = resetState
        val initial = EpisodesQueries.loadGroupPage(
            context = context,
            state = resetState,
            catalogGroupCount = 8
        )
        rowsFlow.value = initial.rows
        pageStatesFlow.value = initial.rowPageStates
        // The final state keeps the filtered group list from the reset state and replaces only the
        // paging fields.
        sheetFlow.value = resetState.copy(
            groupIndex = initial.nextGroupIndex,
            hasMoreGroups = initial.hasMore,
            isLoading = false
        )
    }
}
