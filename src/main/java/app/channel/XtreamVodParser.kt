/*
 * Maps one Xtream VOD record to a VodItem, buffers it in the shared vodList and writes the buffer
 * through vodDao once it holds batchSize items. Each accepted record raises counter, and also
 * movieCounter when a description is found or otherCounter when none is. The stream URL comes from
 * extensionResolver, given the stream id and container extension. Items still buffered after the
 * last call are not written here.
 */
package app.channel

import app.common.Counter
import app.live.VodItem

class XtreamVodParser(
    private val repository: ChannelRepository,
    private val categoryNames: Map<String, CategoryMeta>,
    private val movieCounter: Counter,
    private val otherCounter: Counter,
    private val categoryCache: GroupMaps,
    private val vodList: MutableList<VodItem>,
    private val extensionResolver: (Int, String?) -> String,
    private val playlistId: String,
    private val counter: Counter,
    private val batchSize: Int,
) {
    suspend fun process(item: Map<String, Any?>) {
        val streamId = repository.parseIntField(item, "stream_id")
        val name = repository.stringField(item, "name").orEmpty().trim()
        // Records lacking a non-zero stream id or a non-blank name are skipped before any counter
        // changes.
        if (streamId == 0 || name.isBlank()) return
        val categoryId = repository.stringField(item, "category_id")
        val category = categoryId?.let { categoryNames[it] }
        val categoryName = category?.name
        // Only a trimmed four-digit value is kept as the year; 20 or 2021a become null.
        val year = repository.stringField(item, "year")?.trim()
            ?.takeIf { it.length == 4 && it.all { c -> c.isDigit() } }
        // A non-positive length in seconds yields an empty duration
        val duration = repository.stringField(item, "duration")?.trim()?.ifBlank { null }
            ?: (repository.stringField(item, "duration_in_seconds")?.trim()?.toLongOrNull()
                ?: repository.stringField(item, "duration_secs")?.trim()?.toLongOrNull())
                ?.let { total ->
                    if (total <= 0L) {
                        ""
                    } else {
                        // A text duration wins; otherwise duration_in_seconds, then duration_secs,
                        // is formatted, e.g. 3725 gives 1:02:05 and 125 gives 2:05.
                        val hours = total / 3600L
                        val minutes = (total % 3600L) / 60L
                        val remainingSeconds = total % 60L
                        // Hours appear only when non-zero; minutes and seconds after a colon are
                        // padded to two digits.
                        if (hours > 0L) "%d:%02d:%02d".format(hours, minutes, remainingSeconds)
                        else "%d:%02d".format(minutes, remainingSeconds)
                    }
                }
        // The first value, in this order, that is non-blank and not null or n/a ignoring case
        // becomes the description.
        val description = listOf(
            item["plot"] as String?,
            item["description"] as String?,
            item["overview"] as String?,
            item["info.plot"] as String?,
            item["info.description"] as String?,
            item["info.overview"] as String?,
            item["movie_data.plot"] as String?,
            item["movie_data.description"] as String?,
            item["movie_data.overview"] as String?,
            item["movie_properties.plot"] as String?,
            item["movie_properties.description"] as String?,
            item["movie_properties.overview"] as String?,
        ).mapNotNull { value ->
            value?.trim()?.takeIf { text ->
                text.isNotBlank() && !text.equals("null", ignoreCase = true) && !text.equals("n/a", ignoreCase = true)
            }
        }.firstOrNull()
        if (description != null) {
            movieCounter.count++
        } else {
            otherCounter.count++
        }
        // A blank container extension becomes null before it reaches extensionResolver.
        val containerExtension = repository.stringField(item, "container_extension")?.trim()?.ifBlank { null }
        val streamIcon = repository.stringField(item, "stream_icon")?.trim()?.ifBlank { null }
        val categoryIdStr2 = categoryId?.ifBlank { null }
        val rating = repository.stringField(item, "rating")?.trim()?.ifBlank { null }
        val added = repository.stringField(item, "added")?.trim()?.ifBlank { null }
        // Only the exact trimmed string 1 marks an item as adult.
        val isAdult = repository.stringField(item, "is_adult")?.trim() == "1"
        val tmdbId = repository.stringField(item, "tmdb_id")?.trim()?.ifBlank { null }
        // Unknown or missing category ids fall back to the default group.
        val groupId = categoryId?.let { id -> categoryCache.categoryToGroupId[id] } ?: categoryCache.defaultGroupId

        val streamUrl = extensionResolver(streamId, containerExtension)
        // Example: playlist p1 and stream id 7 give the key p1:vod:7.
        val externalKey = "${playlistId}:vod:$streamId"
        vodList.add(
            VodItem(
                streamId = streamId,
                groupId = groupId,
                name = name,
                streamIcon = streamIcon,
                categoryId = categoryIdStr2,
                categoryName = categoryName,
                containerExtension = containerExtension,
                rating = rating,
                year = year,
                duration = duration,
                description = description,
                added = added,
                isAdult = isAdult,
                tmdbId = tmdbId,
                sourceUrl = streamUrl,
                playlistId = playlistId,
                externalKey = externalKey
            )
        )
        counter.count++

        if (vodList.size >= batchSize) {
            logProgress("streamed Xtream VOD batch")
            repository.vodDao.insertAll(vodList)
            vodList.clear()
        }
    }
}
