/*
 * Loads one category's items from the EpgDatabase VOD DAO and builds each CatalogItem by passing
 * the entry and "vod" to fromIndexEntry.
 */
package app.ondemand

import android.content.Context
import app.common.CatalogItem
import dev.sluice.sluicebox.data.EpgDatabase

internal class VodItemLoader(
    private val context: Context,
    private val categoryId: Int,
) {
    suspend fun load(): List<CatalogItem> {
        val dao = EpgDatabase.getInstance(context.applicationContext)
            .vodItemDao()
        return dao.loadItems(categoryId).map { CatalogItem.fromIndexEntry(it, "vod") }
    }
}
