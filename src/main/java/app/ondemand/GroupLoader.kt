/*
 * Fills the recently watched series rows. They are cleared when the feature is disabled; otherwise
 * each custom group gets one row, with its cards resolved on the IO dispatcher.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadRecentlyWatchedSeriesRows(
    showRecentlyWatchedSeries: Boolean,
    iptv: GroupsHolder,
    recentlyWatchedSeriesRowsState: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    context: Context,
) {
    if (!showRecentlyWatchedSeries) {
        recentlyWatchedSeriesRowsState.value = emptyList()
        return
    }

    val seriesLookupById = withContext(Dispatchers.IO) {
        resolveSeriesLookupById(context, iptv)
    }
    // Rows keep group order and content-id order. Ids with no series card are dropped, and groups
    // left empty are removed.
    recentlyWatchedSeriesRowsState.value =
        iptv.customGroups
            .map { group ->
                Pair(
                    group.groupName,
                    group.contentIds.mapNotNull(seriesLookupById::get),
                )
            }
            .filter { row -> row.second.isNotEmpty() }
}
