/*
 * Snapshots the current category, browse category and two content type states and passes them to
 * EpisodesQueries.combineRows; each type list becomes a set, so duplicate types collapse.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState

private class StateCombiner2(
    private val context: Context,
    private val categoriesFlow: MutableState<List<String>>,
    private val mediaMapFlow: MutableState<List<BrowseCatalogRepository.BrowseCategory>>,
    private val typeFlow: MutableState<List<ContentType>>,
    private val typeFlow2: MutableState<List<ContentType>>
) {
    suspend fun combine() = EpisodesQueries.combineRows(
        context,
        categoriesFlow.value,
        mediaMapFlow.value,
        typeFlow.value.toSet(),
        typeFlow2.value.toSet()
    )
}
