package app.remote

import app.live.SeriesItem
import app.live.VodItem
import app.media.ImageResolver
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.sync.SearchViewModel
import org.json.JSONArray
import org.json.JSONObject

// What the phone's search and series requests build on, beside RemoteControlServer.

/** The title as search compares it: lower case, letters, digits and single spaces. */
fun RemoteControlServer.normalizeTitle(title: String): String = SearchViewModel.normalize(title)

/** The type films and series of the active source are stored under: "xtream" or "m3u". */
fun RemoteControlServer.sourceType(): String =
    if (SourceRepository(context).getActiveSource()?.config is XtreamPlaylistConfig) "xtream" else "m3u"

/** Exact titles first, then titles holding every word, then a word of three or more letters. */
@Suppress("UNCHECKED_CAST")
fun <T> RemoteControlServer.sortByRelevance(items: List<T>, query: String, tokens: List<String>, kind: SearchKind): List<T> =
    SearchViewModel.rankByMatch(null, items, query, tokens, kind) as List<T>

fun RemoteControlServer.buildVodJson(item: VodItem, subtitle: String, imageResolver: ImageResolver): JSONObject =
    JSONObject().apply {
        put("type", "vod")
        put("title", item.name?.takeIf { it.isNotBlank() } ?: "Movie")
        put("subtitle", subtitle)
        put("streamId", item.streamId)
        put("imageUrl", resolveAssetUrl(imageResolver, item.streamIcon))
        put("year", item.year.orEmpty())
        put("rating", item.rating.orEmpty())
        put("duration", item.duration.orEmpty())
        put("description", item.description.orEmpty())
        put("containerExtension", item.containerExtension.orEmpty())
    }

fun RemoteControlServer.buildSeriesJson(item: SeriesItem, subtitle: String, imageResolver: ImageResolver): JSONObject =
    JSONObject().apply {
        put("type", "series")
        put("title", item.name?.takeIf { it.isNotBlank() } ?: "Series")
        put("subtitle", subtitle)
        put("seriesId", item.seriesId)
        put("imageUrl", resolveAssetUrl(imageResolver, item.cover ?: item.backdropPath))
        put("rating", item.rating.orEmpty())
        put("genre", item.genre.orEmpty())
        put("releaseDate", item.releaseDate.orEmpty())
    }

/** The series detail when it has no stored episodes: its title and image, and no episodes. */
fun RemoteControlServer.buildSeriesInfo(seriesId: Int, series: SeriesItem?): JSONObject =
    JSONObject().apply {
        put("seriesId", seriesId)
        put("title", series?.name ?: "Series")
        put("imageUrl", RemoteControlServer.resolveAssetUrl(null as app.server.Context?, series?.cover ?: series?.backdropPath))
        put("episodes", JSONArray())
    }

/** A guide programme's channel id, which is the tvg id of its channel. */
internal val app.live.Program.tvgId: String? get() = channelId

/** A found channel's name, as the search results read it. */
internal val app.live.ChannelSearchRow.name: String? get() = channelName

/** The tvg name of a found programme's channel, as the search results read it. */
internal val app.live.ProgramSearchRow.channelTvgName: String? get() = tvgName
