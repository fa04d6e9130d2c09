/*
 * Fetches the series rows that match the given channels from the app database and maps each one to
 * a catalog item, keeping the query's order.
 */
package app.ondemand

import android.content.Context
import app.catalog.CatalogItem
import dev.sluice.sluicebox.data.EpgDatabase

internal class SeriesByIdLoader(
    private val context: Context,
    private val channels: List<RecentLiveChannel>
) {
    suspend fun load(): List<CatalogItem> {
        val db = EpgDatabase.getDatabase(context.applicationContext).seriesQueries
        return db.getItemsBySeriesIds(channels)
            .map { EpisodesQueries.mapSeriesItem(it) }
    }
}
