package app.ondemand

import android.content.Context
import dev.sluice.sluicebox.data.EpgDatabase

private suspend fun clearEpgRangeJob(context: Context, item: OnDemandCard, metadata: VodMetadata) {
    val watchDao = EpgDatabase.getDatabase(context.applicationContext).vodItemDao()
    // Overwrites description, year and duration stored for the item's contentId.
    watchDao.updateVodMetadata(metadata.description, metadata.year, metadata.duration, item.contentId)
}
