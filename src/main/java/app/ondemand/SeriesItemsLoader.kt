/*
 * Reads the first page of up to 37 series items for the group and converts each one to
 * FragmentInfo.
 */
package app.ondemand

import app.live.SeriesItemQueries

class SeriesItemsLoader(
    private val dao: SeriesItemQueries,
    private val group: EpgSyncJob
) {
    suspend operator fun invoke(): List<FragmentInfo> {
        return dao.getPage(
            groupId = group.id,
            limit = 37,
            offset = 0
        ).map { EpgUtils.toSeriesItem(it) }
    }
}
