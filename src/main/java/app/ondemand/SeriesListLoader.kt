/*
 * Fetches the series rows of one group from the app database and converts each row with
 * toListItem("series"), keeping the query's order.
 */
package app.ondemand

import android.content.Context
import app.catalog.CatalogItem
import dev.sluice.sluicebox.data.EpgDatabase

internal class SeriesListLoader(
    private val context: Context,
    private val groupId: Int
) {
    suspend fun load(): List<CatalogItem> {
        val db = EpgDatabase.getDatabase(context.applicationContext).seriesQueries
        return db.getItemsByGroup(groupId)
            .map { row ->
                row.toListItem("series")
            }
    }
}
