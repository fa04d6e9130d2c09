/*
 * Looks up items in the EpgDatabase VOD DAO by the given stream ids and converts each one with
 * BrowseHelpers.toMediaItem.
 */
package app.ondemand

import android.content.Context
import dev.sluice.sluicebox.data.EpgDatabase

internal class SeriesItemLoader2(
    private val context: Context,
    private val items: List<Any>,
) {
    suspend fun load(): List<Any> {
        val dao = EpgDatabase.getInstance(context.applicationContext)
            .vodItemDao()
        return dao.getItemsByStreamIds(items).map(BrowseHelpers::toMediaItem)
    }
}
