package app.epg.jobs

import android.content.Context
import app.live.SeriesItem
import app.ondemand.EpgUtils
import app.ondemand.SeriesDetailPayload

internal suspend fun loadShowDetails(
    context: Context,
    seriesItem: SeriesItem?,
): SeriesDetailPayload? {
    // A null item gives seriesId 0, which is still passed to the loader.
    val seriesId = seriesItem?.seriesId ?: 0
    return EpgUtils.loadShowDetails(context.applicationContext, seriesId)
}
