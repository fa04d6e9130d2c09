/*
 * Collects content ids from all custom groups, removes duplicates, and queries the series table in
 * batches of 100. It maps the converted cards by content id, and duplicate ids keep the last card.
 */
package app.ondemand

import android.content.Context
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun resolveSeriesLookupById(context: Context, iptv: GroupsHolder): Map<Int, OnDemandCard> {
    val seriesDao = EpgDatabase.getDatabase(context.applicationContext).seriesDao()
    val allCategoryIds = iptv.customGroups.flatMap { it.contentIds }
    val seriesItems = allCategoryIds
        .distinct()
        .chunked(100)
        .flatMap { batch -> seriesDao.getItemsBySeriesIds(batch).map { it.toSeriesItem() } }
    return seriesItems.associateBy { it.contentId }
}
