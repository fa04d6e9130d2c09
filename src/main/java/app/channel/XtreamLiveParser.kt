/*
 * Maps one Xtream live-stream record to a Channel and buffers it in the shared liveChannels list,
 * which is written through channelDao and cleared whenever it reaches batchSize. Calls share
 * state: categoryCounts counts each EPG id seen so far, and insertedIds gathers ids across
 * records. Channels still buffered after the last call are not written here.
 */
package app.channel

import app.live.Channel

class XtreamLiveParser(
    private val repository: ChannelRepository,
    private val categoryCounts: MutableMap<String, Int>,
    private val categoryCache: GroupMaps,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val liveChannels: MutableList<Channel>,
    private val insertedIds: MutableSet<String>,
    private val batchSize: Int,
    private val hiddenIds: Set<String>,
    private val favoriteIds: Set<String>,
    private val excludedIds: Set<String>,
) {
    suspend fun process(item: Map<String, Any?>) {
        val streamId = repository.parseIntField(item, "stream_id")
        val name = repository.stringField(item, "name").orEmpty().trim()
        // Records without a non-zero stream id or a non-blank name are dropped before any count,
        // set or buffer changes.
        if (streamId == 0 || name.isBlank()) return

        val xtreamTvgId = nullIfBlank(repository.stringField(item, "epg_channel_id"))
        val fallbackTvgId = nullIfBlank(repository.stringField(item, "custom_sid"))
        // Repeated EPG ids get the stream id appended so every channel keeps a unique tvg id
        val tvgId = when {
            // Example: two records with epg_channel_id bbc and stream ids 10 then 11 get tvg ids
            // bbc and bbc#11; custom_sid is used only when no EPG id is present.
            xtreamTvgId != null -> {
                val occurrence = categoryCounts[xtreamTvgId] ?: 0
                categoryCounts[xtreamTvgId] = occurrence + 1
                if (occurrence == 0) xtreamTvgId else "$xtreamTvgId#$streamId"
            }
            fallbackTvgId != null -> fallbackTvgId
            else -> "$streamId"
        }
        val logo = repository.stringField(item, "stream_icon")?.trim()?.ifBlank { null }
        val xtreamCategoryId = repository.stringField(item, "category_id")
        // Unknown or missing category ids fall back to the default group.
        val categoryTitle = xtreamCategoryId?.let { categoryCache.categoryToGroupId[it] } ?: categoryCache.defaultGroupId

        val streamUrl = "${baseUrl}live/$username/$password/$streamId.ts"
        val displayUrl = firstNonBlank(tvgId, name, streamUrl)
        val channel = Channel(
            tvgId = tvgId,
            xuiId = "$streamId",
            name = name,
            logo = logo,
            groupId = categoryTitle,
            tvgName = name,
            url = streamUrl,
            isFavorite = false,
            slug = displayUrl,
            sortRank = repository.scoreQuality(name, streamUrl),
            catchupSource = null,
            catchupType = null,
        )
        // A negative or unparsable archive duration counts as zero days; catch-up is on when
        // tv_archive is 1 or true in any case, or when the days exceed zero.
        val catchupDays = repository.stringField(item, "tv_archive_duration")?.trim()?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val tvArchiveFlag = repository.stringField(item, "tv_archive")?.trim()?.lowercase()
        val hasCatchup = tvArchiveFlag == "1" || tvArchiveFlag == "true" || catchupDays > 0
        channel.hidden = matchesBlockedCategory(hiddenIds, favoriteIds, excludedIds, tvgId, channel.slug, channel.url)
        channel.hasCatchup = hasCatchup
        channel.catchupDays = catchupDays
        channel.catchupSource = null
        channel.catchupType = if (hasCatchup) "xtream" else null
        liveChannels += channel

        // The raw EPG id is recorded rather than the suffixed tvg id, so a repeated EPG id adds
        // nothing new to the set.
        insertedIds += xtreamTvgId ?: tvgId
        if (liveChannels.size >= batchSize) {
            logProgress("streamed Xtream live channel batch")
            repository.channelDao.insertChannels(liveChannels)
            liveChannels.clear()
        }
    }
}
