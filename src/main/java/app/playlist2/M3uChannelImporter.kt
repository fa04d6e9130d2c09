/*
 * Turns the playlist's parsed entries into Channel rows, writes them through the primary
 * ChannelDao in batches of 1000 and emits each written channel to the caller's collector. invoke
 * first gathers lowercased favorite ids, names and urls. When a group limit is set, it then counts
 * entries per group to pick the largest groups. Finally it walks the entries again, and for each
 * one resolves an alias, a unique slug, a cached category id, a rewritten url, a VOD flag and a
 * quality rank. The slug set, category cache and pending batch are local to one invoke call, so
 * each import starts empty.
 */
package app.playlist2

import app.live.CategoryInfo
import app.live.Channel
import app.live.ChannelDao
import app.m3u.AppUtils
import app.m3u.M3uParser
import app.util.CoroutinePrinter
import java.net.URI
import java.util.Locale
import java.util.zip.CRC32
import kotlin.text.Charsets
import kotlinx.coroutines.flow.FlowCollector

/**
 * existingFlows, when not null, replaces the favorites read from the DAO. A maxGroupsPerPlaylist
 * of zero or less turns the group limit off. When sources is set, it supplies the scheme, user
 * info, host and port for every channel url.
 */
internal class M3uChannelImporter(
    private val existingFlows: List<CategoryInfo>?,
    private val provider: M3uParser,
    private val playlistId: () -> Long?,
    private val playlistName: String,
    private val excludeCategories: Set<String>,
    private val maxGroupsPerPlaylist: Int,
    private val aliasLookup: Map<String, ActionItem>,
    private val sources: String?
) {
    suspend operator fun invoke(collector: FlowCollector<Channel>) {
        val favorites = existingFlows ?: (provider.primary as ChannelDao).getFavoriteSources()
        // Favorite matching ignores case, so the keys are lowercased with Locale.ROOT here and
        // again at lookup time.
        val favoriteIds = favorites.mapNotNull { it.tvgId?.lowercase(Locale.ROOT) }.toSet()
        val favoriteNames = favorites.mapNotNull { it.normKey?.lowercase(Locale.ROOT) }.toSet()
        val favoriteUrls = favorites.mapNotNull { it.url?.lowercase(Locale.ROOT) }.toSet()
        // A blank group counts under the playlist name. With counts A:5, B:3 and C:1 and a limit
        // of 2, only A and B pass. An empty result becomes null, and null means no filter is
        // applied.
        val targetGroups = if (maxGroupsPerPlaylist <= 0) {
            emptySet<String>()
        } else {
            entries().asSequence()
                .groupingBy { channel -> channel.groupName.ifBlank { playlistName } }
                .eachCount()
                .entries
                .sortedByDescending { entry -> entry.value }
                .take(maxGroupsPerPlaylist)
                .map { entry -> entry.key }
                .toSet()
        }.takeIf { it.isNotEmpty() }

        val categoryIdCache = LinkedHashMap<String, Int>()
        val channelBatch = ArrayList<Channel>()
        val batchSize = 1000
        val seenSlugs = LinkedHashSet<String>()
        entries().forEach { item ->
            if (targetGroups != null && item.groupName.ifBlank { playlistName } !in targetGroups) {
                return@forEach
            }
            // The first hit wins, in this order: channel id, lookup key, title, then tvg name.
            // Every key except lookupKey is lowercased first, so lookupKey is looked up as it
            // stands.
            val alias = item.channelId?.let { aliasLookup[it.lowercase(Locale.ROOT)] }
                ?: aliasLookup[item.lookupKey]
                ?: aliasLookup[item.title.lowercase(Locale.ROOT)]
                ?: item.tvgName?.let { aliasLookup[it.lowercase(Locale.ROOT)] }
            val group = item.categoryName?.takeIf { !it.isBlank() }?.let { ChannelGroup(it, playlistName) }
                ?: ChannelGroup(item.categoryName ?: playlistName, playlistName)
            // channelKey also drives favorite matching by id, so it keeps its original text rather
            // than the slug.
            val channelKey = item.channelId?.takeIf { !it.isBlank() }
                ?: alias?.channelId
                ?: item.tvgName?.takeIf { !it.isBlank() }
                ?: M3uParser.slugify(item.title)
            // If the key is blank after trimming, the title's slug is used instead, and the
            // literal "channel" if that is blank too, so baseSlug is never blank.
            val baseSlug = channelKey
                .trim()
                .ifBlank { M3uParser.slugify(item.title).ifBlank { "channel" } }
            // Slugs are unique within one import, compared without case. A second "news" becomes
            // "news#" plus the tvg id, or else plus the hex CRC32 of the trimmed url. If that is
            // also taken, -2, -3 and so on are appended until the set accepts it.
            val resolvedSlug = if (seenSlugs.add(baseSlug.lowercase(Locale.ROOT))) {
                baseSlug
            } else {
                val uniqueTag = item.tvgId?.trim()?.takeIf { !it.isBlank() }
                    ?: CRC32().apply { update(item.url.trim().toByteArray(Charsets.UTF_8)) }.value.toString(16)
                var candidate = "$baseSlug#$uniqueTag"
                var suffix = 2
                while (!seenSlugs.add(candidate.lowercase(Locale.ROOT))) {
                    candidate = "$baseSlug#$uniqueTag-$suffix"
                    suffix++
                }
                candidate
            }
            val displayName = if (item.title.isBlank()) {
                // A blank title falls back to tvg name, then the alias's tvg name, then the
                // resolved slug.
                item.tvgName ?: alias?.tvgName ?: resolvedSlug
            } else {
                item.title
            }
            val categoryName = item.categoryName?.takeIf { !it.isBlank() }
                ?: group.displayName.ifBlank { playlistName }
            // upsertCategory runs once for each distinct category name, on the import's own thread,
            // which holds the import's transaction. Later entries reuse the cached id.
            val categoryId = categoryIdCache.getOrPut(categoryName) {
                provider.upsertCategory(categoryName)
            }
            // Moves the entry's path onto the scheme and host of the configured source, if any.
            val normalizedSources = if (sources != null) {
                try {
                    val original = URI(item.url.trim())
                    val base = URI(sources.trim())
                    URI(
                        base.scheme ?: original.scheme,
                        base.userInfo,
                        base.host,
                        base.port,
                        original.path,
                        original.query,
                        original.fragment
                    ).toString()
                } catch (e: Exception) {
                    item.url
                }
            } else {
                item.url
            }
            val groupLower = group.name.lowercase(Locale.ROOT)
            val urlLower = normalizedSources.lowercase(Locale.ROOT)
            // VOD is decided only from the group name and the rewritten url. Substring checks mean
            // a group such as "shows" also counts.
            val isVod = groupLower == "vod" || groupLower.startsWith("vod ") ||
                "movie" in groupLower || "series" in groupLower || "show" in groupLower ||
                "/movie/" in urlLower || "/series/" in urlLower ||
                urlLower.endsWith(".mp4") || urlLower.endsWith(".mkv") || urlLower.endsWith(".avi")
            // This is the resolved slug, including any # suffix, and that is the value compared
            // against the favorite names.
            val normalizedName = resolvedSlug.takeIf { !it.isBlank() }?.trim()
                ?: displayName.takeIf { !it.isBlank() }?.let { M3uParser.slugify(it) }
                ?: item.tvgName?.takeIf { !it.isBlank() }?.let { M3uParser.slugify(it) }
                ?: normalizedSources.takeIf { !it.isBlank() }?.let { M3uParser.slugify(it) }
                ?: ""
            // A single match on key, normalized name or rewritten url is enough to mark a
            // favorite.
            val isFavorite =
                channelKey.lowercase(Locale.ROOT).takeIf { !it.isBlank() }?.let { it in favoriteIds } == true ||
                    normalizedName.lowercase(Locale.ROOT).takeIf { !it.isBlank() }?.let { it in favoriteNames } == true ||
                    urlLower.takeIf { !it.isBlank() }?.let { it in favoriteUrls } == true

            // Lower scores mark higher resolutions; backup, test and cam streams are pushed back.
            val nameLower = displayName.lowercase(Locale.ROOT)
            // The branches are checked in order because "hd" also occurs inside "uhd" and "fhd".
            // For example, "News FHD Backup" on an m3u8 url scores 5, then 5 + 20 for the backup
            // penalty, then 25 − 2 = 23.
            var qualityScore = when {
                "uhd" in nameLower || "4k" in nameLower || "2160" in nameLower -> 0
                "fhd" in nameLower || "1080" in nameLower -> 5
                "hd" in nameLower || "720" in nameLower -> 10
                "sd" in nameLower || "480" in nameLower -> 25
                else -> 50
            }
            if ("backup" in nameLower || "alt" in nameLower || "test" in nameLower || "beta" in nameLower) {
                qualityScore += 20
            }
            if ("cam" in nameLower) {
                qualityScore += 15
            }
            if ("m3u8" in urlLower) {
                qualityScore -= 2
                if (qualityScore < 0) {
                    qualityScore = 0
                }
            }
            if (qualityScore < 0) {
                qualityScore = 0
            }

            val channel = Channel().apply {
                slug = resolvedSlug
                tvgId = item.tvgId
                tvgName = item.tvgName ?: alias?.tvgName ?: displayName
                logo = item.tvgLogo ?: alias?.tvgLogo
                groupId = categoryId
                name = displayName
                url = normalizedSources
                this.isVod = isVod
                this.normalizedName = normalizedName
                sortRank = qualityScore
                this.isFavorite = isFavorite
                groupTitle = item.groupTitle
                isSeriesFlag = item.isSeriesFlag
                year = item.year
                rating = item.rating
                quality = item.quality
                hasCatchup = item.hasCatchup
                catchupDays = item.catchupDays
                catchupType = item.catchupType
                catchupSource = item.catchupSource
                // The entry's xui-id: catch-up URLs fill {stream_id} with it.
                xuiId = item.xuiId
            }
            // Each batch is copied before the write, so clearing channelBatch afterwards cannot
            // alter the list that was written and emitted. Channels are emitted only after their
            // batch has been handed to replaceChannels.
            channelBatch += channel
            if (channelBatch.size >= batchSize) {
                CoroutinePrinter.log("M3U channel batch")
                val batch = channelBatch.toList()
                (provider.primary as ChannelDao).replaceChannels(batch)
                for (saved in batch) {
                    collector.emit(saved)
                }
                channelBatch.clear()
            }
        }
        // Leftover entries, fewer than 1000, are written and emitted the same way. With no entries
        // at all, nothing is written or emitted.
        if (channelBatch.isNotEmpty()) {
            CoroutinePrinter.log("M3U final channel batch")
            val batch = channelBatch.toList()
            (provider.primary as ChannelDao).replaceChannels(batch)
            for (saved in batch) {
                collector.emit(saved)
            }
            channelBatch.clear()
        }
    }

    // Parses the playlist lazily; each call starts a fresh pass over it.
    private fun entries(): Iterator<M3uEntry> = iterator {
        yieldAll(AppUtils.parseEntries(provider, playlistId, playlistName, excludeCategories))
    }
}
