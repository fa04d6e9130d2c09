/*
 * Maps one Xtream series record to a SeriesItem, buffers it in the shared seriesList and counts
 * it, writing the buffer through seriesDao and clearing it once it holds batchSize items. Items
 * still buffered after the last call are not written here.
 */
package app.channel

import app.common.Counter
import app.live.SeriesItem

class XtreamSeriesParser(
    private val repository: ChannelRepository,
    private val categoryCache: GroupMaps,
    private val seriesList: MutableList<SeriesItem>,
    private val playlistId: String,
    private val counter: Counter,
    private val batchSize: Int,
) {
    suspend fun process(item: Map<String, Any?>) {
        val seriesId = repository.parseIntField(item, "series_id")
        val name = repository.stringField(item, "name").orEmpty().trim()
        // Records lacking a non-zero series id or a non-blank name are skipped and not counted.
        if (seriesId == 0 || name.isBlank()) return
        val categoryId = repository.stringField(item, "category_id")
        val groupId = categoryId?.let { categoryCache.categoryToGroupId[it] } ?: categoryCache.defaultGroupId
        val cover = repository.stringField(item, "cover")?.trim()?.ifBlank { null }
        val backdropPath = repository.stringField(item, "backdrop_path")?.trim()?.ifBlank { null }
        // A blank category id is stored as null, though it still took part in the group lookup
        // above.
        val categoryIdStr = categoryId?.ifBlank { null }
        val rating = repository.stringField(item, "rating")?.trim()?.ifBlank { null }
        val releaseDate = repository.stringField(item, "releaseDate")?.trim()?.ifBlank { null }
        val lastModified = repository.stringField(item, "last_modified")?.trim()?.ifBlank { null }
        val genre = repository.stringField(item, "genre")?.trim()?.ifBlank { null }

        // Example: playlist p1 and series id 42 give the key p1:series:42.
        val externalKey = "$playlistId:series:$seriesId"
        seriesList.add(
            SeriesItem(
                seriesId = seriesId,
                groupId = groupId,
                name = name,
                cover = cover,
                backdropPath = backdropPath,
                categoryId = categoryIdStr,
                rating = rating,
                releaseDate = releaseDate,
                lastModified = lastModified,
                genre = genre,
                sourceType = playlistId,
                externalKey = externalKey
            )
        )
        // The counter rises only for records that reached the buffer.
        counter.count++

        if (seriesList.size >= batchSize) {
            logProgress("streamed Xtream series batch")
            repository.seriesDao.insertAll(seriesList)
            seriesList.clear()
        }
    }
}
