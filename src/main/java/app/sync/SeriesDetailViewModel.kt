/*
 * Holds the state of one series screen as StateFlows: title, season list, selected season, that
 * season's episodes, and loading and error flags. The state is filled by one of two loaders. One
 * reads locally stored series and episode rows. The other fetches a get_series_info JSON response
 * from a player_api.php endpoint and tolerates several payload shapes and key names. Both build
 * episodesBySeason, publish the season list, then call selectSeason on the first season, which
 * copies that season's list into the episodes flow. trackPlayback hands progress saving to
 * PlaybackProgressSaver on an IO coroutine.
 */
package app.sync

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SeriesEpisode
import app.playlist.XtreamPlaylistConfig
import app.sync.forms.EpisodeSummary
import app.sync.forms.SeasonSummary
import dev.sluice.sluicebox.data.EpgDatabase
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class SeriesDetailViewModel(application: Application) : ViewModel() {
    internal val appContext = application.applicationContext
    private val database = EpgDatabase.getInstance(application)
    private val episodeDao = database.dvrDao()
    internal val seriesInfoDao = database.seriesItemQueries()
    internal val progressDao = database.playbackProgressDao()

    private val _seriesTitle = MutableStateFlow("Series")
    val seriesTitleFeed: StateFlow<String> = _seriesTitle

    private val _seasons = MutableStateFlow<List<SeasonSummary>>(emptyList())
    val seasonsFeed: StateFlow<List<SeasonSummary>> = _seasons

    private val _selectedSeason = MutableStateFlow<Int?>(null)
    val selectedSeasonFeed: StateFlow<Int?> = _selectedSeason

    private val _episodes = MutableStateFlow<List<EpisodeSummary>>(emptyList())
    val episodesFeed: StateFlow<List<EpisodeSummary>> = _episodes

    private val _loading = MutableStateFlow(false)
    val loadingFeed: MutableStateFlow<Boolean> = _loading

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFeed: MutableStateFlow<String?> = _errorMessage

    /**
     * Maps each season number to its episodes, sorted by episode number. selectSeason reads only
     * this map, so each loader assigns it before selecting a season.
     */
    @JvmField internal var episodesBySeason: Map<Int, List<EpisodeSummary>> = emptyMap()

    suspend fun loadEpisodes(seriesId: Int) {
        // Only the first info row for the id is used, and both reads run on the IO dispatcher.
        val info = withContext(Dispatchers.IO) { seriesInfoDao.getItemsBySeriesIds(listOf(seriesId)).firstOrNull() }
        val episodes = withContext(Dispatchers.IO) { episodeDao.getBySeriesId(seriesId) }

        // A missing info row and an empty episode list give the same error and clear seasons and
        // episodes. The title and episodesBySeason keep their previous values.
        if (info == null || episodes.isEmpty()) {
            _errorMessage.value = "Series details unavailable."
            _seasons.value = emptyList()
            _episodes.value = emptyList()
            _loading.value = false
            return
        }

        _seriesTitle.value = info.name.ifBlank { "Series" }

        val grouped = episodes.groupBy { it.seasonNumber }
        // Each season's rows are sorted by episode number. An episode without its own cover takes
        // the series cover, then the backdrop.
        episodesBySeason = grouped.mapValues { (_, list) ->
            list.sortedBy { it.episodeNumber }.map { entity ->
                EpisodeSummary(
                    id = entity.id,
                    title = entity.title,
                    seasonNumber = entity.seasonNumber,
                    episodeNumber = entity.episodeNumber,
                    plot = entity.overview,
                    releaseDate = entity.releaseDate,
                    duration = entity.duration,
                    rating = entity.rating,
                    coverUrl = entity.cover ?: info.cover ?: info.backdropPath,
                    containerExtension = entity.containerExtension,
                    sourceUrl = entity.sourceUrl
                )
            }
        }

        // Seasons come out in ascending number, each counted from its own list. Its cover is its
        // first episode's cover, which already carries the series fallbacks.
        val seasons = episodesBySeason.keys.sorted().map { number ->
            val episodesForSeason = episodesBySeason[number].orEmpty()
            SeasonSummary(
                number = number,
                episodeCount = episodesForSeason.size,
                title = "Season $number",
                coverUrl = episodesForSeason.firstOrNull()?.coverUrl ?: info.cover ?: info.backdropPath
            )
        }
        _seasons.value = seasons

        // Episodes are non-empty here, so this is the lowest season number, and selecting it
        // publishes that season's episodes.
        val firstSeason = seasons.firstOrNull()?.number ?: episodesBySeason.keys.sorted().firstOrNull()
        if (firstSeason != null) {
            selectSeason(firstSeason)
        } else {
            _episodes.value = emptyList()
        }
        _loading.value = false
    }

    suspend fun loadSeriesDetails(seriesId: Int, config: XtreamPlaylistConfig) {
        val baseUrl = config.baseUrl.let { base ->
            val withScheme = if (base.startsWith("http")) base else "http://$base"
            if (withScheme.endsWith("/")) {
                withScheme.trimEnd('/')
            } else {
                withScheme
            }
        }
        // Username and password are form-encoded as UTF-8, and the series id is inserted as is.
        val url = "$baseUrl/player_api.php?username=${URLEncoder.encode(config.username, "UTF-8")}&password=${URLEncoder.encode(config.password, "UTF-8")}" +
            "&action=get_series_info&series_id=$seriesId"

        val body = withContext(Dispatchers.IO) { fetchText(url) }
        // A null or blank body ends with an error, and seasons, episodes and title keep their
        // previous values.
        if (body.isNullOrBlank()) {
            _errorMessage.value = "Series details unavailable."
            _loading.value = false
            return
        }

        val trimmed = body.trim()
        // An object payload is used directly. For an array, its first element that is an object is
        // used. Text that fails to parse yields null.
        val json = when {
            trimmed.isEmpty() -> null
            trimmed.startsWith("{") -> runCatching { JSONObject(trimmed) }.getOrNull()
            trimmed.startsWith("[") -> runCatching { JSONArray(trimmed) }.getOrNull()
                ?.let { array ->
                    (0 until array.length()).firstNotNullOfOrNull { array.optJSONObject(it) }
                }
            else -> null
        }
        if (json == null) {
            _errorMessage.value = "Invalid series payload."
            _loading.value = false
            return
        }

        // The title comes from info.name, else info.title. When both are blank, the previous title
        // stays.
        val info = json.optJSONObject("info")
        val title = info?.optString("name").orEmpty().ifBlank { info?.optString("title").orEmpty() }
        if (title.isNotBlank()) {
            _seriesTitle.value = title
        }

        val seasonsArray = json.optJSONArray("seasons")
        // Non-object entries are skipped. The number is read from season_number, season_num, then
        // season, defaulting to 0. A 0 becomes the entry's position plus one, so a third entry
        // without a number is season 3, though its default title stays "Season". Missing counts
        // are 0, and a blank cover falls back to cover_big, then null.
        val seasons = seasonsArray?.let { array ->
            (0 until array.length()).mapNotNull { idx ->
                val item = array.optJSONObject(idx) ?: return@mapNotNull null
                val number = item.optInt("season_number", item.optInt("season_num", item.optInt("season", 0)))
                val name = item.optString("name").ifBlank { if (number > 0) "Season $number" else "Season" }
                val count = item.optInt("episode_count", 0)
                val cover = item.optString("cover").ifBlank { item.optString("cover_big").ifBlank { null } }
                SeasonSummary(
                    number = if (number == 0) idx + 1 else number,
                    episodeCount = count,
                    title = name,
                    coverUrl = cover
                )
            }.sortedBy { it.number }
        }.orEmpty()
        _seasons.value = seasons

        // Episodes may be an object keyed by season or a flat array. An absent key or any other
        // type leaves the map empty.
        val episodesJson = json.opt("episodes")
        episodesBySeason = if (episodesJson == null) {
            emptyMap()
        } else {
            val grouped = mutableMapOf<Int, MutableList<EpisodeSummary>>()
            when (episodesJson) {
                is JSONObject -> {
                    val keys = episodesJson.keys()
                    while (keys.hasNext()) {
                        val seasonKey = keys.next()
                        // Keys are usually plain numbers; otherwise fall back to the digits they contain.
                        val seasonNumber = seasonKey.toIntOrNull()?.takeIf { it > 0 }
                            ?: seasonKey.filter { it.isDigit() }.toIntOrNull()?.takeIf { it > 0 }
                        // A season's value may be an array of episodes, a single episode object
                        // recognised by an id, episode_id or stream_id key, or an object whose
                        // object-valued entries are the episodes. A key with no positive number
                        // leaves the hint null.
                        val value = episodesJson.opt(seasonKey)
                        val episodeArray = when (value) {
                            is JSONArray -> (0 until value.length()).mapNotNull { value.optJSONObject(it) }
                            is JSONObject -> {
                                if (value.has("id") || value.has("episode_id") || value.has("stream_id")) {
                                    listOf(value)
                                } else {
                                    val nestedKeys = value.keys()
                                    val nested = mutableListOf<JSONObject>()
                                    while (nestedKeys.hasNext()) {
                                        val nestedKey = nestedKeys.next()
                                        value.optJSONObject(nestedKey)?.let { nested.add(it) }
                                    }
                                    nested
                                }
                            }
                            else -> emptyList()
                        }
                        // The position within the season, counted from 1, is the fallback episode
                        // number. Episodes are grouped by their parsed season, which can differ
                        // from the key they were listed under.
                        episodeArray.forEachIndexed { index, obj ->
                            val summary = parseEpisode(obj, seasonNumber, index + 1)
                            if (summary != null) {
                                grouped.getOrPut(summary.seasonNumber) { mutableListOf() }.add(summary)
                            }
                        }
                    }
                }
                is JSONArray -> {
                    // A flat array gives no season hint, so the episode's own season field or 1
                    // decides. The fallback number is the index across the whole array plus one.
                    for (index in 0 until episodesJson.length()) {
                        val obj = episodesJson.optJSONObject(index) ?: continue
                        val summary = parseEpisode(obj, null, index + 1)
                        if (summary != null) {
                            grouped.getOrPut(summary.seasonNumber) { mutableListOf() }.add(summary)
                        }
                    }
                }
                else -> Unit
            }
            // sortedBy is stable, so episodes with equal numbers keep their input order.
            grouped.mapValues { entry -> entry.value.sortedBy { it.episodeNumber } }
        }

        // The first listed season is preferred even if no episodes were parsed for it, in which
        // case an empty episode list is published. With no season list, the lowest episode-map key
        // is used.
        val firstSeason = seasons.firstOrNull()?.number ?: episodesBySeason.keys.sorted().firstOrNull()
        if (firstSeason != null) {
            selectSeason(firstSeason)
        } else {
            _episodes.value = emptyList()
        }

        _loading.value = false
    }

    /**
     * An unknown number still becomes the selected season and publishes an empty list.
     */
    fun selectSeason(number: Int) {
        _selectedSeason.value = number
        val episodes = episodesBySeason[number] ?: emptyList()
        _episodes.value = episodes
    }

    /** Selects the season with this number, under the name the season list calls. */
    fun selectItem(number: Int) {
        selectSeason(number)
    }

    fun trackPlayback(
        seriesId: Int,
        episode: EpisodeSummary,
        positionMs: Long,
        durationMs: Long,
        force: Boolean
    ) {
        // Non-positive series or episode ids are ignored. The save runs on IO in viewModelScope,
        // so it is tied to this view model's lifetime.
        if (seriesId <= 0 || episode.id <= 0) return
        viewModelScope.launch(Dispatchers.IO) {
            PlaybackProgressSaver(this@SeriesDetailViewModel, episode, durationMs, positionMs, force, seriesId).save()
        }
    }

    /**
     * Builds one episode from the first usable value among alternative keys, both top-level and
     * inside info. Returns null when no title is found or the id is not positive.
     */
    private fun parseEpisode(
        json: JSONObject,
        seasonHint: Int?,
        fallbackEpisodeNumber: Int
    ): EpisodeSummary? {
        val info = json.optJSONObject("info")
        val title = firstNonBlank(
            json.optString("title"),
            json.optString("name"),
            json.optString("episode_title"),
            info?.optString("title"),
            info?.optString("name")
        ) ?: return null
        // The id falls back from id to episode_id to stream_id, and 0 or less rejects the entry.
        val id = json.optInt("id", json.optInt("episode_id", json.optInt("stream_id", 0)))
        if (id <= 0) return null
        // Tries episode_num, episode_number, number, then the position. A non-positive result also
        // falls back to the position, e.g. episode_num 0 at position 4 gives 4.
        val episodeNumber = json.optInt(
            "episode_num",
            json.optInt("episode_number", json.optInt("number", fallbackEpisodeNumber))
        ).takeIf { it > 0 } ?: fallbackEpisodeNumber
        val seasonNumber = json.optInt(
            "season_number",
            json.optInt("season_num", json.optInt("season", seasonHint ?: 1))
        )
        // A non-positive season field falls back to the hint, then 1, e.g. season 0 with hint 2
        // gives 2.
        val season = if (seasonNumber > 0) seasonNumber else seasonHint ?: 1
        return EpisodeSummary(
            id = id,
            title = title,
            seasonNumber = season,
            episodeNumber = episodeNumber,
            plot = firstNonBlank(info?.optString("plot"), info?.optString("description"), json.optString("plot")),
            releaseDate = firstNonBlank(info?.optString("releasedate"), info?.optString("release_date"), json.optString("release_date")),
            duration = firstNonBlank(info?.optString("duration"), json.optString("duration")),
            rating = firstNonBlank(info?.optString("rating"), json.optString("rating")),
            coverUrl = firstNonBlank(info?.optString("movie_image"), info?.optString("cover"), json.optString("cover")),
            containerExtension = firstNonBlank(
                json.optString("container_extension"),
                info?.optString("container_extension")
            ),
            sourceUrl = firstNonBlank(
                json.optString("direct_source"),
                json.optString("source"),
                json.optString("stream_url")
            )
        )
    }

    companion object {
        /** loadSeriesDetails as a static call, the form its continuation resumes it by. */
        @JvmStatic
        suspend fun loadSeriesDetails(viewModel: SeriesDetailViewModel, seriesId: Int, config: XtreamPlaylistConfig) {
            viewModel.loadSeriesDetails(seriesId, config)
        }
    }

    /**
     * Returns the first value that, once trimmed, is non-empty and is not "null" or "n/a" in any
     * case, e.g. (" ", "N/A", " 7.5 ") gives "7.5". Returns null when no value qualifies.
     */
    private fun firstNonBlank(vararg values: String?): String? {
        for (value in values) {
            val cleaned = value?.trim().orEmpty()
            if (cleaned.isNotEmpty() && !cleaned.equals("null", ignoreCase = true) && !cleaned.equals("n/a", ignoreCase = true)) {
                return cleaned
            }
        }
        return null
    }
}
