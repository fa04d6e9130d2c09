package app.ondemand

import android.content.Context
import app.sync.OnDemandCard
import dev.sluice.sluicebox.data.EpgDatabase

/**
 * Reads the single vod_items row with the given stream_id and maps it to a card.
 *
 * @return The mapped card, or `null` if no row with that stream ID exists.
 */
internal suspend fun LoadVodItemJob(context: Context, streamId: Int): OnDemandCard? {
    // The caller's dispatcher is used, because this job does not switch to Dispatchers.IO itself.
    val watchDao = EpgDatabase.typeConverters.getDatabase(context.applicationContext).vodItemDao()
    return watchDao.getVodItemByStreamId(streamId)?.let { toMediaItem(it) }
}
