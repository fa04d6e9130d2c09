/*
 * Answers a search query with one JSON string that holds four ranked lists: live channels, live
 * programs, VOD items and series. The query is lowercased to derive at most one alternate
 * spelling, and that alternate is passed with the raw query to each repository search. Hits are
 * then ordered by sortByRelevance, using the title-normalized query and its space-split tokens.
 * Each channel row gets the program airing now on its tvg id, and VOD and series rows get saved
 * playback positions for the active source.
 */
package app.remote

import app.common.SourceKeys
import app.live.ProgramSearchRow
import app.media.ImageResolver
import org.json.JSONArray
import org.json.JSONObject

/**
 * Search Results JSON Builder
 */
internal object SearchResultsJson {
    suspend fun build(
        repo: RemoteControlServer,
        query: String,
        imageResolver: ImageResolver
    ): String {
        val normalized = query.lowercase(java.util.Locale.US)
        // Swaps the ampersand and the word "and" in either direction, and only the first matching
        // branch applies, so a query holding both is handled by the ampersand case. The result is
        // empty when neither appears.
        val compact = when {
            normalized.contains("&") -> normalized.replace("&", "and")
            normalized.contains(" and ") -> normalized.replace(" and ", " & ")
            else -> ""
        }
        // Removes a trailing "s", e.g. "shows" becomes "show".
        val singular = normalized.removeSuffix("s")
        // Only one alternate is kept, and compact wins over singular: "tom & jerry" gives "tom and
        // jerry", while "cartoons" gives "cartoon". The result is empty when no rewrite changed
        // the query.
        val alt = when {
            compact.isNotBlank() && compact != normalized -> compact
            singular != normalized -> singular
            else -> ""
        }
        val normalizedQuery = repo.normalizeTitle(query)
        val tokens = normalizedQuery.split(" ").filter { it.isNotBlank() }
        val normalizedSource = repo.sourceType()
        // Each search gets the raw query plus the alternate, with caps of 80 hits, or 60 for
        // channels.
        val liveHits = repo.getCatalogRepo().value.searchPrograms(query, alt, 80)
        val channelHits = repo.getLiveRepo().searchChannels(query, alt, 60)
        val vodHits = repo.getVodRepo().value.vodSearch(normalizedSource, query, alt, 80)
        val seriesHits = repo.getGroupRepo().seriesSearch(normalizedSource, query, alt, 80)
        // Skips the progress lookup when there are no VOD hits.
        val vodProgress = if (vodHits.isEmpty()) {
            emptyList()
        } else {
            repo.getPlaybackRepo().progressForStreams(SourceKeys.activeKey(repo.context), vodHits.map { it.streamId })
        }
        val episodeProgress = repo.getPlaybackRepo().progressFor(SourceKeys.activeKey(repo.context), "EPISODE").toMutableList()
        val now = System.currentTimeMillis()

        // Programs airing right now on the matched channels, keyed by tvg id
        val tvgIds = channelHits.mapNotNull { it.tvgId }.distinct()
        val programsNow = if (tvgIds.isEmpty()) {
            emptyList()
        } else {
            // Fetches a window of six hours on each side of now (21,600,000 ms), capped at 500
            // rows, and the next step keeps only rows whose start is at or before now and whose
            // end is after now.
            repo.getCatalogRepo().value.programsBetween(tvgIds, now - 6 * 60 * 60 * 1000L, now + 6 * 60 * 60 * 1000L, 500)
        }
        // If several programs overlap now on one tvg id, associateBy keeps the last. Only the
        // title, description, times and tvg id are carried into the row.
        val nowPlaying = programsNow
            .filter { it.startMs <= now && it.endMs > now }
            .associateBy { it.tvgId }
            .mapValues { (_, program) ->
                ProgramSearchRow(
                    program.title, program.description, program.startMs, program.endMs, 0,
                    program.tvgId, null, null, null, null, 0, null, false
                )
            }

        val rankedChannels = repo.sortByRelevance(channelHits, normalizedQuery, tokens, SearchKind.CHANNEL)
        val rankedPrograms = repo.sortByRelevance(liveHits, normalizedQuery, tokens, SearchKind.PROGRAM)
        val rankedVod = repo.sortByRelevance(vodHits, normalizedQuery, tokens, SearchKind.VOD)
        val rankedSeries = repo.sortByRelevance(seriesHits, normalizedQuery, tokens, SearchKind.SERIES)
        val vodResume = vodProgress.associateBy { it.contentId }
        // Episodes with no series id fall under key 0. For duplicate keys the last progress entry
        // wins, here and in vodResume.
        val seriesResume = episodeProgress.associateBy { it.seriesId ?: 0 }

        val root = JSONObject()
        root.put("query", query)

        val liveChannels = JSONArray()
        rankedChannels.forEach { channel ->
            val title = channel.tvgName?.takeIf { it.isNotBlank() } ?: channel.name ?: ""
            // Channels without a tvg id look up the empty key.
            val current = nowPlaying[channel.tvgId ?: ""]
            val obj = JSONObject()
            obj.put("type", "channel")
            obj.put("title", title.ifBlank { "Channel" })
            obj.put("subtitle", current?.programTitle?.takeIf { it.isNotBlank() } ?: "Live channel")
            obj.put("channelId", channel.channelId)
            obj.put("tvgId", channel.tvgId ?: "")
            obj.put("group", channel.groupName ?: "")
            obj.put("logoUrl", repo.resolveAssetUrl(imageResolver, channel.tvgLogo))
            // With no current program, startMs is now and endMs is 0.
            obj.put("startMs", current?.startMs ?: now)
            obj.put("endMs", current?.endMs ?: 0L)
            obj.put("isFavorite", channel.isFavorite)
            liveChannels.put(obj)
        }
        root.put("liveChannels", liveChannels)

        val livePrograms = JSONArray()
        rankedPrograms.forEach { program ->
            val subtitle = program.channelTvgName?.takeIf { it.isNotBlank() } ?: program.channelName ?: ""
            val obj = JSONObject()
            obj.put("type", "program")
            obj.put("title", program.programTitle.ifBlank { "Program" })
            obj.put("subtitle", subtitle)
            obj.put("channelId", program.channelId)
            obj.put("tvgId", program.tvgId ?: "")
            obj.put("group", program.groupName ?: "")
            obj.put("logoUrl", repo.resolveAssetUrl(imageResolver, program.tvgLogo))
            obj.put("startMs", program.startMs)
            obj.put("endMs", program.endMs)
            obj.put("isFavorite", program.isFavorite)
            livePrograms.put(obj)
        }
        root.put("livePrograms", livePrograms)

        val vod = JSONArray()
        rankedVod.forEach { item ->
            val resume = vodResume[item.streamId]
            val base = repo.buildVodJson(item, item.categoryName ?: "", imageResolver)
            // Positions that are zero or negative are reported as 0.
            base.put("resumeMs", resume?.positionMs?.takeIf { it > 0L } ?: 0L)
            vod.put(base)
        }
        root.put("vod", vod)

        val series = JSONArray()
        rankedSeries.forEach { item ->
            val resume = seriesResume[item.seriesId]
            val base = repo.buildSeriesJson(item, "", imageResolver)
            base.put("resumeMs", resume?.positionMs?.takeIf { it > 0L } ?: 0L)
            // resumeEpisodeId is the content id of the progress entry matched by series id.
            base.put("resumeEpisodeId", resume?.contentId?.takeIf { it > 0 } ?: 0)
            series.put(base)
        }
        root.put("series", series)

        return root.toString()
    }
}
