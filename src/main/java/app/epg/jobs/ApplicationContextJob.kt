/*
 * Turns an optional series item into a detail payload, and returns null when no item is given.
 */
package app.epg.jobs

import android.content.Context
import app.live.SeriesItem
import app.ondemand.EpgUtils
import app.ondemand.SeriesDetailPayload
import app.ondemand.fetchSeriesDetails

internal suspend fun loadShowDetails(
    context: Context,
    seriesItem: SeriesItem?,
): SeriesDetailPayload? {
    // A null item has no series to load.
    val series = seriesItem ?: return null
    // The item is converted through EpgUtils.toSeriesItem and fetched with the application
    // context, not the caller's context.
    return fetchSeriesDetails(context.applicationContext, EpgUtils.toSeriesItem(series))
}
