/*
 * Clears VOD entries, resets group order for 1,000,000 to 2,000,000, then imports from the file
 * with a VOD category index under the "xtream" tag.
 */
package app.channel

import java.io.File

suspend fun loadVodChannels(
    repository: ChannelRepository,
    categoryMap: Map<*, *>,
    sourceFile: File,
    username: String,
    password: String,
    baseUrl: String,
    mode: Int
) {
    repository.vodDao.clearAll()
    repository.groupTitleDao.updateSeriesOrder(1_000_000, 2_000_000)

    val categoryIndex = repository.buildCategoryIndex(categoryMap, ContentKind.VOD)
    // Mode, base URL and credentials go into the builder that the import uses.
    val urlBuilder = StreamUrlBuilder(mode, baseUrl, username, password)
    repository.importXtreamVodEntries(
        sourceFile, categoryMap, categoryIndex, "xtream", urlBuilder
    )
}
