/*
 * Holds the tab list and row data for a browse screen of VOD and series content, with all data
 * read through DAOs of one EpgDatabase. loadGroups and refresh record the requested ContentType
 * and launch UpdateTabs in viewModelScope, passing this view model so that code can fill the
 * internal state flows. Rows for a tab come from buildRows: the negative ids CONTINUE_ID and
 * HISTORY_ID select playback-progress lists, and any other id loads that group's catalogue items.
 * Progress records are joined to catalogue entries in one batch lookup per list, falling back to
 * the title, cover and extension stored with the progress.
 */
package app.sync

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.CategoryInfo2
import app.live.ContentType
import app.live.PlaybackProgress
import app.live.PlaybackProgressDao
import app.live.SeriesItem
import app.live.SeriesItemQueries
import app.live.SeriesItemWriter
import app.live.VodItem
import app.live.VodItemDao
import app.m3u.AppUtils.resolveSourceName
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GuideViewModel(application: Application) : ViewModel() {
    /**
     * Used only to resolve the source names that scope every progress query.
     */
    internal val appContext = application.applicationContext
    private val channelDao: SeriesItemWriter
    private val vodDao: VodItemDao
    internal val groupTitleDao: OnDemandGroupTitles
    internal val vodItemDao: VodItemDao get() = vodDao
    private val seriesDao: SeriesItemQueries
    /**
     * Despite its name this is the PlaybackProgressDao, the source of all Continue and History
     * rows.
     */
    internal val apiService: PlaybackProgressDao

    init {
        val database = EpgDatabase.getInstance(application)
        channelDao = database.seriesItemWriter()
        vodDao = database.vodItemDao()
        seriesDao = database.seriesItemQueries()
        apiService = database.playbackProgressDao()
        // Every DAO is taken from the single EpgDatabase instance, so all queries share one
        // database.
        groupTitleDao = OnDemandGroupTitles(database)
    }

    /**
     * The loaded tabs; loadGroups treats an empty list as not loaded yet.
     */
    internal val channelsState = MutableStateFlow<List<CategoryInfo2>>(emptyList())
    val channels: StateFlow<List<CategoryInfo2>> = channelsState

    internal val vodsState = MutableStateFlow<List<ContentItem?>?>(emptyList())

    internal val selectedState = MutableStateFlow<Int?>(null)

    internal val loadingState = MutableStateFlow<Boolean?>(false)
    val loading: StateFlow<Boolean?>? = loadingState

    /**
     * The last type asked for; loadGroups and refresh both set it before launching their load.
     */
    private var selectedType: ContentType? = null

    fun loadGroups(type: ContentType, groupId: Int) {
        // Skips only a repeat of the same type once tabs exist: a first VOD call with no tabs
        // loads, a second VOD call after tabs arrive returns, and a SERIES call always loads.
        if (selectedType == type && !channelsState.value.isEmpty()) {
            return
        }

        selectedType = type

        viewModelScope.launch {
            // Passes true here, while refresh passes false for the same type and group.
            UpdateTabs(this@GuideViewModel, true, type, groupId)
        }
    }

    /** Reloads the tabs of type even when they are already loaded (a source was refreshed). */
    fun refresh(type: ContentType, groupId: Int) {
        // Unlike loadGroups, this never checks the cached tabs, so a refreshed source always
        // reloads.
        selectedType = type
        viewModelScope.launch {
            UpdateTabs(this@GuideViewModel, false, type, groupId)
        }
    }

    /**
     * The reserved ids are checked first, so they never reach the catalogue group queries.
     */
    internal suspend fun buildRows(type: ContentType, groupId: Int): List<ContentItem> {
        if (groupId == HISTORY_ID) {
            return loadHistory(type)
        }
        if (groupId == CONTINUE_ID) {
            return loadContinueWatching(type)
        }

        return when (type) {
            ContentType.VOD -> vodDao.getItemsByGroup(groupId).map { vod: VodItem -> toVodItem(vod) }
            ContentType.SERIES -> seriesDao.getItemsByGroup(groupId)
                .map { item: SeriesItem -> seriesToItem(item) }
        }
    }

    /**
     * Int.MIN_VALUE as order puts this tab before every other; historyTab uses MIN_VALUE + 1, so
     * it sorts second.
     */
    internal val continueTab: CategoryInfo2 = run {
        val cat = CategoryInfo2()
        cat.id = CONTINUE_ID
        cat.name = "Continue"
        cat.order = Int.Companion.MIN_VALUE
        return@run cat
    }

    internal val historyTab: CategoryInfo2 = run {
        val cat = CategoryInfo2()
        cat.id = HISTORY_ID
        cat.name = "History"
        cat.order = -2147483647
        return@run cat
    }

    /**
     * Queries in-progress records of kind "VOD" or "EPISODE" for the resolved sources; episode
     * records pass through mergeChannelsByNumber before mapping.
     */
    internal suspend fun loadContinueWatching(type: ContentType): List<ContentItem> {
        when (type) {
            ContentType.VOD -> {
                val vodSources = resolveSourceName(appContext)
                val vodProgress = apiService.getInProgress(
                    vodSources,
                    "VOD"
                )
                return mapVodProgress(vodProgress, true)
            }
            ContentType.SERIES -> {
                val seriesSources = resolveSourceName(appContext)
                val seriesProgress = apiService.getInProgress(
                    seriesSources,
                    "EPISODE"
                )
                return mapSeriesProgress(mergeChannelsByNumber(seriesProgress), true)
            }
        }
    }

    /**
     * Passes false as continueWatching, so completed entries here get a resume position of 0.
     */
    suspend fun loadHistory(type: ContentType): List<ContentItem> {
        when (type) {
            ContentType.VOD -> {
                val recentVod = resolveSourceName(appContext)
                return mapVodProgress(apiService.getRecentVod(recentVod), false)
            }
            ContentType.SERIES -> {
                val recentSeries = resolveSourceName(appContext)
                return mapSeriesProgress(
                    apiService.getLatestEpisodes(recentSeries),
                    false
                )
            }
        }
    }

    /**
     * Looks up all series in one query, then builds one item per progress record that has a series
     * id; records without one are dropped.
     */
    suspend fun mapSeriesProgress(
        progress: List<PlaybackProgress>,
        continueWatching: Boolean
    ): List<ContentItem> {
        if (progress.isEmpty()) return emptyList()
        val progressList: List<PlaybackProgress> = progress

        // Null ids are skipped and duplicates removed before the query, so many episodes of one
        // series cost one lookup.
        val allSeriesIds: MutableList<Int?> = ArrayList<Int?>()
        for (p in progressList) {
            if (p.getSeriesId() != null) allSeriesIds.add(p.getSeriesId())
        }
        val seriesItems =
            seriesDao.getItemsBySeriesIds(allSeriesIds.distinct())
        // If the query returns two items with the same seriesId, the later one wins.
        val titleBySeriesId: Map<Int, SeriesItem> =
            seriesItems.associateBy( { it.seriesId },
                { it })
        return progressList.mapNotNull { p: PlaybackProgress ->
            val seriesId: Int? = p.getSeriesId()
            if (seriesId == null) {
                return@mapNotNull null
            }

            val matchedSeries: SeriesItem? = titleBySeriesId.get(seriesId)
            // Falls back from the catalogue name to the stored progress title, then to "Series "
            // plus the id, e.g. "Series 12".
            val bestTitle: String = matchedSeries?.name
                ?: p.getTitle()
                ?: ("Series " + seriesId)
            // Blank catalogue cover and backdrop are skipped in turn; the stored progress cover is
            // used as is.
            val image: String? = matchedSeries?.cover?.takeIf { it.isNotBlank() }
                ?: matchedSeries?.backdropPath?.takeIf { it.isNotBlank() }
                ?: p.getCover()
            val year: String? = parseYear(matchedSeries?.releaseDate)
            val category: String? = matchedSeries?.genre?.takeIf { it.isNotBlank() }
            // A release date gives "Released <date>"; without one, a genre such as "Drama" gives
            // "Genre: Drama"; with neither it stays null.
            val description: String? = matchedSeries?.releaseDate?.takeIf { it.isNotBlank() }
                ?.let { "Released " + it }
                ?: category?.let { "Genre: " + it }


            // Zero or negative numbers count as missing, so season 2 episode 5 gives "S2E5", but
            // season 0 gives no summary.
            val season: Int? = p.getSeasonNumber()?.takeIf { it > 0 }
            val episode: Int? = p.getEpisodeNumber()?.takeIf { it > 0 }
            val episodeSummary: String? = if (season != null && episode != null) "S" + season + "E" + episode else null
            // Joins the parts that exist, e.g. "S2E5 - Pilot"; when both are missing the tab name
            // "Continue" or "History" is used.
            val subtitle: String = listOf(episodeSummary, p.getTitle()?.takeIf { it.isNotBlank() })
                .filterNotNull()
                .joinToString(" - ")
                .takeIf { it.isNotBlank() }
                ?: if (continueWatching) "Continue" else "History"


            // In history, finished episodes start over from the beginning
            val resumePositionMs: Long = if (!continueWatching && p.isCompleted()) 0L else p.getPositionMs()
            // The "series-progress:" key prefix keeps these rows apart from the "series:" keys of
            // catalogue rows.
            ContentItem(
                "series-progress:" + seriesId,
                seriesId,
                bestTitle,
                image,
                playbackUrl = null,
                subtitle,
                null,
                false,
                matchedSeries?.rating?.takeIf { it.isNotBlank() },
                year,
                null,
                category,
                description,
                resumePositionMs,
                p.getDurationMs(),
                p.getContentId(),
                p.getContainerExtension()
            )
        }
    }

    /**
     * Uses map rather than mapNotNull, so every progress record yields a row even when its item is
     * gone from the catalogue.
     */
    suspend fun mapVodProgress(
        progress: List<PlaybackProgress>,
        continueWatching: Boolean
    ): List<ContentItem> {
        if (progress.isEmpty()) return emptyList()
        val progressList: List<PlaybackProgress> = progress

        val allIds: MutableList<Int?> = ArrayList<Int?>(progressList.size)
        for (p in progressList) allIds.add(p.getContentId())
        val vodItems = vodDao.getItemsByStreamIds(allIds.distinct())
        val itemsById: Map<Int, VodItem> = vodItems.associateBy( { it.streamId }, { it })
        return progressList.map { p ->
            val contentId: Int = p.getContentId()
            val sourceItem: VodItem? = itemsById.get(contentId)
            // Items missing from the catalogue fall back to the data stored with the progress
            val baseItem = if (sourceItem != null) toVodItem(sourceItem) else
                ContentItem(
                    key = "vod:" + contentId,
                    contentId = contentId,
                    title = p.getTitle() ?: ("VOD " + contentId),
                    imageUrl = p.getCover(),
                    containerExtension = p.getContainerExtension()
                )
            // The key is replaced with a "vod-progress:" prefix, and the catalogue's container
            // extension wins over the stored one only when it is not null.
            baseItem.copy(
                key = "vod-progress:" + contentId,
                containerExtension = baseItem.containerExtension ?: p.getContainerExtension(),
                resumePositionMs = if (!continueWatching && p.isCompleted()) 0L else p.getPositionMs(),
                resumeDurationMs = p.getDurationMs()
            )
        }
    }

    /**
     * The subtitle joins genre and release date with " / ", skipping blanks, and is null when both
     * are absent.
     */
    private fun seriesToItem(item: SeriesItem): ContentItem {
        val year: String? = parseYear(item.releaseDate)
        val genre: String? = item.genre?.takeIf { it.isNotBlank() }
        val subtitle: String? = listOf(genre, item.releaseDate?.takeIf { it.isNotBlank() })
            .filterNotNull()
            .joinToString(" / ")
            .takeIf { it.isNotBlank() }
        return ContentItem(
            key = "series:" + item.seriesId,
            contentId = item.seriesId,
            title = item.name,
            imageUrl = item.cover?.takeIf { it.isNotBlank() }
                ?: item.backdropPath?.takeIf { it.isNotBlank() },
            subtitle = subtitle,
            rating = item.rating?.takeIf { it.isNotBlank() },
            year = year,
            category = genre,
            description = item.releaseDate?.takeIf { it.isNotBlank() }?.let { "Released " + it }
                ?: genre?.let { "Genre: " + it }
        )
    }

    /**
     * Blank fields become null; the subtitle joins rating and container format, e.g. "7.5 / mkv",
     * or just "mkv" without a rating.
     */
    private fun toVodItem(item: VodItem): ContentItem {
        val rating: String? = item.rating?.takeIf { it.isNotBlank() }
        val format: String? = item.containerExtension?.takeIf { it.isNotBlank() }
        val subtitle: String? = listOf(rating, format)
            .filterNotNull()
            .joinToString(" / ")
            .takeIf { it.isNotBlank() }
        return ContentItem(
            key = "vod:" + item.streamId,
            contentId = item.streamId,
            title = item.name,
            imageUrl = item.streamIcon,
            playbackUrl = item.sourceUrl?.takeIf { it.isNotBlank() },
            subtitle = subtitle,
            containerExtension = item.containerExtension,
            isAdult = item.isAdult,
            rating = rating,
            year = item.year?.takeIf { it.isNotBlank() },
            durationSeconds = item.duration?.takeIf { it.isNotBlank() },
            category = item.categoryName?.takeIf { it.isNotBlank() },
            description = item.description?.takeIf { it.isNotBlank() }
        )
    }

    /**
     * Keeps the first four characters after trimming only when all are digits: " 1234-x" gives
     * "1234", while "12-34" or a three-character value gives null.
     */
    private fun parseYear(value: String?): String? {
        if (value.isNullOrBlank()) return null
        val digits = value.trim().take(4)
        return if (digits.length == 4 && digits.all { it.isDigit() }) digits else null
    }

    companion object {
        /**
         * These ids mark the synthetic tabs and are checked before any catalogue lookup.
         */
        const val CONTINUE_ID: Int = -1
        const val HISTORY_ID: Int = -2

        /** The rows of one tab, under the names the content jobs call the load by. */
        @JvmStatic
        suspend fun buildRows(viewModel: GuideViewModel, type: ContentType, groupId: Int): List<ContentItem> =
            viewModel.buildRows(type, groupId)

        /**
         * A second entry point that delegates exactly like buildRows above.
         */
        @JvmStatic
        suspend fun fetch(viewModel: GuideViewModel, type: ContentType, groupId: Int): List<ContentItem> =
            viewModel.buildRows(type, groupId)
    }
}
