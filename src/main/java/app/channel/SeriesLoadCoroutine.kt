/*
 * Clears series and episode stores, resets group order for 2,000,000 to Int.MAX_VALUE, then
 * imports series from the file with a SERIES category index under the "xtream" tag.
 */
package app.channel

import java.io.File

suspend fun loadSeriesChannels(
    repository: ChannelRepository,
    categoryMap: Map<*, *>,
    sourceFile: File
) {
    repository.seriesDao.clearAll()
    repository.seriesEpisodeDao.clearAll()
    repository.groupTitleDao.updateSeriesOrder(2_000_000, Int.MAX_VALUE)

    val categoryIndex = repository.buildCategoryIndex(categoryMap, ContentKind.SERIES)
    repository.importXtreamSeries(sourceFile, categoryMap, categoryIndex, "xtream")
}
