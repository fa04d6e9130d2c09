/*
 * Loads catalog items for a list of recent channels by running the series-by-id query on the IO
 * dispatcher.
 */
package app.ondemand

import android.content.Context
import app.catalog.CatalogItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ListLoader(
    private val context: Context
) {
    suspend fun load(ids: List<RecentLiveChannel>): List<CatalogItem> = withContext(Dispatchers.IO) {
        SeriesByIdLoader(context, ids).load()
    }
}
