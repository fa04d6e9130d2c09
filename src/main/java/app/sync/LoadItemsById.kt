/*
 * Looks up one series' info by id, or returns null when none is stored.
 */
package app.sync

internal suspend fun SeriesDetailViewModel.loadItemsById(key: Int): SeriesInfoEntity? {
    return seriesInfoDao.getItemsBySeriesIds(listOf(key)).firstOrNull()
}
