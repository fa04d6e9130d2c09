/*
 * Imports an Xtream provider's live channels, guide, movies and series in that order, calling
 * progress before each stage. Live categories are narrowed to the ids the streams actually use,
 * then loaded in one transaction. That transaction fills a shared Ref with the channel ids it
 * loaded, and the guide refresh reads those ids afterwards. Movies and series each load in their
 * own transaction from temporary files, which are deleted afterwards. Their failures are logged
 * and reported as not imported, except abort and cancellation exceptions, which end the whole
 * import.
 */
package app.channel

import android.util.Log
import app.channels2.CursorUtil
import app.data.ChannelFilter
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class XtreamChannelImport(
    private val progress: (ImportStage) -> Unit,
    private val client: XtreamClient,
    private val liveCategoriesUrl: String,
    private val liveStreamsUrl: String,
    private val categoryFilters: List<ChannelFilter>,
    private val epgUrl: String?,
    private val epgWindowHours: Int,
    private val vodCategoriesUrl: String,
    private val vodStreamsUrl: String,
    private val seriesCategoriesUrl: String,
    private val seriesListUrl: String,
    private val providerId: String,
    private val providerTag: String,
    private val providerLabel: String,
) {
    /**
     * Returns flags for movies, series and guide, plus a fourth flag that is always the negation
     * of guideLoaded.
     */
    suspend fun run(): ImportResult {
        val database = client.database
        progress(ImportStage.DOWNLOADING_LIVE_TV)
        val categoriesJson = client.fetchText(liveCategoriesUrl, "live categories")
        // The returned budget is passed both as the download limit and to the payload-size check
        // on the downloaded text.
        val ensure = client.ensureHeapBudget(6L, "live streams")
        // A null download aborts the import. A blank body passes on, and the categories then stay
        // exactly as parsed.
        val streamsJson = client.downloadGuideXml(liveStreamsUrl, "live streams", ensure)
            ?: throw IllegalStateException("No live stream data available from Xtream JSON endpoint.")
        client.checkPayloadBudget(streamsJson.length.toLong(), "live streams", ensure)
        var categories = CursorUtil.parseCategoryMap(categoriesJson)
        if (streamsJson.isNotBlank()) {
            val streams = client.parseJsonArray(streamsJson)
            if (streams != null) {
                // Keep only the categories the live streams refer to; add the ones missing from the category list.
                val usedIds = LinkedHashSet<String>()
                val namesById = LinkedHashMap<String, String>()
                for (index in 0 until streams.length()) {
                    val stream = streams.optJSONObject(index) ?: continue
                    // Streams with a missing or blank category id are skipped, so they add no
                    // category.
                    val groupId = client.nullIfBlank(stream.optString("category_id")) ?: continue
                    usedIds += groupId
                    val groupName = stream.optString("category_name").trim().takeIf { it.isNotBlank() }
                    // Only the first non-blank name seen for an id is kept.
                    if (groupName != null && !namesById.containsKey(groupId)) {
                        namesById[groupId] = groupName
                    }
                }
                if (usedIds.isNotEmpty()) {
                    val filtered = LinkedHashMap<String, CategoryMeta>()
                    // Known categories that the streams use keep their own order values and are
                    // inserted in comparator order. Categories that the streams reference but the
                    // list lacks are appended afterwards.
                    for (category in categories.values.sortedWith(ChannelNameComparator())) {
                        if (category.id in usedIds) {
                            filtered[category.id] = category
                        }
                    }
                    // With 3 known categories in use and 2 unknown ids, the new entries get order
                    // 3 and 4. Each is named by the first category_name seen for it, or by the id
                    // itself.
                    var nextOrder = filtered.size
                    for (groupId in usedIds) {
                        if (groupId !in filtered) {
                            filtered[groupId] = CategoryMeta(
                                nextOrder++,
                                groupId,
                                namesById[groupId] ?: groupId,
                            )
                        }
                    }
                    categories = filtered.toMap()
                }
            }
        }
        // Each filter field is lowercased, and null fields are dropped, so matching against these
        // sets is case-insensitive.
        val filterIds = categoryFilters.mapNotNull { it.id?.lowercase() }.toSet()
        val filterNames = categoryFilters.mapNotNull { it.name?.lowercase() }.toSet()
        val filterCategoryIds = categoryFilters.mapNotNull { it.group?.lowercase() }.toSet()
        var moviesImported = false
        var seriesImported = false
        val loadedIds = Ref.ObjectRef<Set<String>>()
        // Starts empty, so the guide refresh gets an empty set if the channel load assigns
        // nothing.
        loadedIds.element = emptySet()
        progress(ImportStage.ORGANIZING_LIVE_TV)
        runInTransaction(
            database,
            ChannelLoadCoroutine(
                client, categories, loadedIds, streamsJson, providerId, providerTag,
                providerLabel, filterIds, filterNames, filterCategoryIds, null,
            ),
        )
        progress(ImportStage.DOWNLOADING_GUIDE)
        val guideLoaded = client.refreshXtreamGuide(epgUrl, loadedIds.element, epgWindowHours, progress)
        progress(ImportStage.DOWNLOADING_MOVIES)
        // The category text is capped at 8,388,608. A null result still reaches parseCategoryMap.
        val vodCategoriesText = client.downloadGuideXml(vodCategoriesUrl, "vod categories", 8L * 1024L * 1024L)
        // When this is null, the movie stage is skipped and moviesImported stays false.
        val vodStreamsTemp = client.downloadPlaylist(vodStreamsUrl, "vod streams")
        if (vodStreamsTemp != null) {
            try {
                progress(ImportStage.ORGANIZING_MOVIES)
                val vodCategories = CursorUtil.parseCategoryMap(vodCategoriesText)
                // runCatching also catches CancellationException, which is why the error is
                // checked and rethrown below.
                val vodResult = runCatching {
                    runInTransaction(
                        database,
                        VodLoadCoroutine(
                            client, vodCategories, vodStreamsTemp,
                            providerId, providerTag, providerLabel, null, 0,
                        ),
                    )
                }
                if (vodResult.isSuccess) {
                    moviesImported = true
                }
                // A failed movie import is only logged, unless the failure has to abort the whole import.
                val vodError = vodResult.exceptionOrNull()
                if (vodError != null) {
                    if (vodError is ImportAbortedException || vodError is CancellationException) {
                        throw vodError
                    }
                    Log.w(
                        "ChannelRepository",
                        "Skipping fast Xtream VOD import after provider returned live channels.",
                        vodError,
                    )
                }
            } finally {
                // Runs on success, on a logged failure and on a rethrown one, so the temporary
                // file never outlives this stage.
                vodStreamsTemp.delete()
            }
        }
        progress(ImportStage.DOWNLOADING_SERIES)
        val seriesCategoriesText = client.downloadGuideXml(seriesCategoriesUrl, "series categories", 8L * 1024L * 1024L)
        // When this is null, the series stage is skipped and seriesImported stays false.
        val seriesListTemp = client.downloadPlaylist(seriesListUrl, "series list")
        if (seriesListTemp != null) {
            try {
                progress(ImportStage.ORGANIZING_SERIES)
                val seriesCategories = CursorUtil.parseCategoryMap(seriesCategoriesText)
                val seriesResult = runCatching {
                    runInTransaction(
                        database,
                        SeriesLoadCoroutine(
                            client, seriesCategories, seriesListTemp, null, 0,
                        ),
                    )
                }
                if (seriesResult.isSuccess) {
                    seriesImported = true
                }
                // A failed series import is only logged, unless the failure has to abort the whole import.
                val seriesError = seriesResult.exceptionOrNull()
                if (seriesError != null) {
                    if (seriesError is ImportAbortedException || seriesError is CancellationException) {
                        throw seriesError
                    }
                    Log.w(
                        "ChannelRepository",
                        "Skipping fast Xtream series import after provider returned live channels.",
                        seriesError,
                    )
                }
            } finally {
                seriesListTemp.delete()
            }
        }
        // Called whether or not the series transaction succeeded or ran at all.
        client.importXtreamSeries()
        return ImportResult(moviesImported, seriesImported, guideLoaded, !guideLoaded)
    }
}
