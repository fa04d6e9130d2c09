/*
 * Looks up a series item by series id in EpgDatabase and converts it to a card, giving null when
 * none is found.
 */
package app.ondemand

import android.content.Context
import app.sync.OnDemandCard
import dev.sluice.sluicebox.data.EpgDatabase

internal class SeriesItemLoader(
    private val context: Context,
    private val seriesId: Int,
) {
    suspend fun invoke(): OnDemandCard? =
        EpgDatabase.getInstance(context.applicationContext).seriesItemDao().findBySeriesId(seriesId)
            ?.let { toCard(it) }
}
