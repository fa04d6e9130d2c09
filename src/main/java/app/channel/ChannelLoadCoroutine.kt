/*
 * Reloads live channels by clearing the program and channel stores, resetting group order for the
 * 0 to 1,000,000 range, building a LIVE category index and importing channels filtered by the
 * allowed, hidden and known category sets. The imported set is written into the caller's shared
 * ObjectRef, and an empty set raises an error. The file variant first logs the group titles that
 * mention 24/7.
 */
package app.channel

import android.util.Log
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun loadLiveChannels(
    repository: ChannelRepository,
    categoryMap: Map<*, *>,
    channelHolder: Ref.ObjectRef<Set<*>>,
    username: String,
    password: String,
    baseUrl: String,
    source: String,
    allowedCategories: Set<*>,
    hiddenCategories: Set<*>,
    knownCategories: Set<*>
) {
    repository.programDao.clearAll()
    repository.channelDao.clearAll()
    // The VOD and series loaders pass the adjoining ranges 1,000,000 to 2,000,000 and 2,000,000 to
    // Int.MAX_VALUE.
    repository.groupTitleDao.updateSeriesOrder(0, 1_000_000)

    val categoryIndex = repository.buildCategoryIndex(categoryMap, ContentKind.LIVE)
    channelHolder.element = repository.parseLiveStreamBatch(
        username, password, baseUrl, source,
        categoryIndex, allowedCategories, hiddenCategories, knownCategories
    )

    // The holder is assigned before this check, so it still holds the empty set when check throws
    // IllegalStateException.
    check(channelHolder.element.isNotEmpty()) { "No live channels parsed from Xtream JSON data." }
}

suspend fun loadLiveChannelsFromFile(
    repository: ChannelRepository,
    categoryMap: Map<*, *>,
    channelHolder: Ref.ObjectRef<Set<*>>,
    sourceFile: File,
    username: String,
    password: String,
    baseUrl: String,
    allowedCategories: Set<*>,
    hiddenCategories: Set<*>,
    knownCategories: Set<*>
) {
    repository.programDao.clearAll()
    repository.channelDao.clearAll()
    repository.groupTitleDao.updateSeriesOrder(0, 1_000_000)

    val categoryIndex = repository.buildCategoryIndex(categoryMap, ContentKind.LIVE)

    // Count total group titles and how many look like 24/7
    val allGroups = repository.groupTitleDao.getAllTitles()
    // Matching ignores case, so "Sports 24/7" and "24/7 news" both count; the list is used only in
    // the log line.
    val slices = allGroups.filter { t ->
        t.contains("24/7", ignoreCase = true)
    }
    Log.w(
        "ChannelRepository",
        buildString {
            append("Group titles count=")
            append(allGroups.size)
            append(", 24/7 count=")
            append(slices.size)
            append(", 24/7 names=")
            append(slices)
        }
    )

    channelHolder.element = repository.importXtreamLiveChannels(
        sourceFile, username, password, baseUrl,
        categoryIndex, allowedCategories, hiddenCategories, knownCategories
    )

    check(channelHolder.element.isNotEmpty()) { "No live channels parsed from Xtream JSON data." }
}
