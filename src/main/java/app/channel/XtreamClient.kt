package app.channel

import android.util.Base64
import android.util.Log
import androidx.room.RoomDatabase
import app.common.AppHelpers
import app.live.Channel
import app.live.ChannelDao
import app.live.Program
import app.live.ProgramDeleteCallable
import app.live.ProgramRepository
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Xtream side of the import repository, as the per-channel guide fallback (ShortEpgFallbackSync
 * and ChannelAttemptFilter) reads it: the guide table and when each channel's guide was last asked for.
 */
class XtreamClient(@JvmField val repository: ChannelRepository) {
    val database: RoomDatabase get() = repository.database

    val programDao: ProgramRepository get() = repository.programRepository

    /** The channel and guide tables under the names the guide import (EpgImport) reads them by. */
    val channelDao: ChannelDao get() = repository.channelDao
    val channelStore: ChannelDao get() = repository.channelDao
    val guideDao: ProgramRepository get() = repository.programRepository

    /** The time in ms each per-channel guide request ("playlist|provider|stream id") was last tried. */
    @JvmField
    val pendingGroupIds: MutableMap<String, Long> = ConcurrentHashMap()

    /** Where the downloads of the import send their progress; the app's import sets it (StageMapper kind 0). */
    @JvmField
    var progressListener: D4.c_2 = D4.c_2 { Unit }

    /** The import's HTTP client (HttpClientFactory: timeouts, redirects, the user agent), one for all imports. */
    @JvmField
    val httpClient: Lazy<OkHttpClient> = app.download.HttpClient.sharedClient

    /** A list of the provider as text; null when it cannot be downloaded. */
    suspend fun fetchText(url: String, label: String): String? = repository.fetchText(url, label)

    /** A list of the provider in a temporary file under the cache folder; null when it cannot be downloaded. */
    suspend fun downloadPlaylist(url: String, label: String): File? = repository.downloadPlaylist(url, label)

    /** The byte budget of a download: the given share (1/[divisor]) of the heap the app may use. */
    fun ensureHeapBudget(divisor: Long, label: String): Long {
        val budget = Runtime.getRuntime().maxMemory() / divisor
        Log.d(TAG, "Xtream $label budget=$budget bytes.")
        return budget
    }

    /** A text download of at most [maxBytes]; null when it cannot be downloaded. */
    suspend fun downloadGuideXml(url: String, label: String, maxBytes: Long): String? =
        repository.fetchText(url, label, maxBytes)

    /** Throws when a downloaded payload is larger than its budget. */
    fun checkPayloadBudget(length: Long, label: String, budget: Long) {
        if (length > budget) throw IllegalStateException("Xtream $label payload of $length bytes exceeds the budget of $budget bytes.")
    }

    /** The text as a JSON array; null when it is not one. */
    fun parseJsonArray(text: String): JSONArray? = runCatching { JSONArray(text) }.getOrNull()

    /**
     * The guide of the live channels of [channelIds]: the bulk XMLTV of [epgUrl], and, when that
     * stores no programmes (as XtreamImportTask's rule has it), each channel's short EPG. True when
     * the bulk guide stored programmes.
     */
    suspend fun refreshXtreamGuide(epgUrl: String?, channelIds: Set<String>, windowHours: Int, progress: (ImportStage) -> Unit): Boolean {
        val windowDays = maxOf(1, (windowHours + 23) / 24)
        val guideFile = epgUrl?.takeIf { it.isNotBlank() }?.let { repository.downloadToCache(it, "xmltv", true, false) }
        if (guideFile != null) try {
            progress(ImportStage.BUILDING_GUIDE)
            // A failed bulk guide is logged and skipped, unless it is fatal to the import or cancelled.
            runCatching { repository.importXmltvGuide(guideFile, channelIds, windowDays) }
                .onFailure { if (it is FatalImportException || it is CancellationException) throw it; Log.w(TAG, "Skipping Xtream XMLTV import.", it) }
            if (programDao.countPrograms() > 0) return true
        } finally {
            guideFile.delete()
        }
        if (epgUrl != null) repository.importGuideOnDemand(epgUrl, channelIds, windowDays, progress)
        return false
    }

    /** Replaces the series with those of [file]; without a file nothing is imported. */
    suspend fun importXtreamSeries(
        file: File? = null,
        categoryMap: Map<*, *>? = null,
        categoryIndex: GroupMaps? = null,
        playlistId: String? = null,
    ) {
        if (file == null || categoryMap == null) return
        repository.importXtreamSeries(
            file, categoryMap, categoryIndex ?: repository.buildCategoryIndex(categoryMap, ContentKind.SERIES), playlistId ?: "xtream",
        )
    }

    /** The guide of the import in a temporary file; null when it cannot be downloaded or is empty. */
    suspend fun downloadToCache(url: String, label: String, isGuide: Boolean, forceRefresh: Boolean): File? =
        repository.downloadToCache(url, label, isGuide, forceRefresh)

    /** Imports an Xtream account: login, live channels with their guide, then films and series. */
    suspend fun importXtreamFast(
        baseUrl: String,
        username: String,
        password: String,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
        progress: (ImportStage) -> Unit,
    ): XtreamFastResult = repository.importXtreamFast(baseUrl, username, password, xmltvOffsetMinutes, preservedFavorites, progress)

    /** The import steps under the static names the saved frames of the import (the *Continuation classes) resume. */
    companion object {
        private const val TAG = "XtreamClient"

        @JvmStatic
        suspend fun buildCategoryIndex(client: XtreamClient, categoryMap: Map<*, *>, kind: ContentKind): GroupMaps =
            client.repository.buildCategoryIndex(categoryMap, kind)

        @JvmStatic
        suspend fun buildCategorySummaries(client: XtreamClient, file: File, categories: Map<String, CategoryMeta>): Map<String, CategoryMeta> =
            client.repository.buildCategorySummaries(file, categories)

        @JvmStatic
        suspend fun importPlaylistEntries(client: XtreamClient, liveChannels: List<Channel>, playlistId: String) =
            client.repository.importPlaylistEntries(liveChannels, playlistId)

        @JvmStatic
        suspend fun importXtreamLiveChannels(
            client: XtreamClient, file: File, username: String, password: String, baseUrl: String,
            categoryIndex: GroupMaps, hiddenIds: Set<*>, favoriteIds: Set<*>, excludedIds: Set<*>,
        ): Set<String> = client.repository.importXtreamLiveChannels(
            file, username, password, baseUrl, categoryIndex, hiddenIds, favoriteIds, excludedIds,
        )

        @JvmStatic
        suspend fun importXtreamSeries(client: XtreamClient, file: File, categoryMap: Map<*, *>, categoryIndex: GroupMaps, playlistId: String) =
            client.repository.importXtreamSeries(file, categoryMap, categoryIndex, playlistId)

        @JvmStatic
        suspend fun importXtreamVodEntries(
            client: XtreamClient, file: File, categoryMap: Map<*, *>, categoryIndex: GroupMaps, playlistId: String,
            urlBuilder: Function2<*, *, *>,
        ) = client.repository.importXtreamVodEntries(file, categoryMap, categoryIndex, playlistId, urlBuilder)

        @JvmStatic
        suspend fun logGroupSummary(client: XtreamClient) = client.repository.logGroupSummary()

        @JvmStatic
        suspend fun parseLiveStreamBatch(
            client: XtreamClient, username: String, password: String, baseUrl: String, source: String,
            categoryIndex: GroupMaps, hiddenIds: Set<*>, favoriteIds: Set<*>, excludedIds: Set<*>,
        ): Set<String> = client.repository.parseLiveStreamBatch(
            username, password, baseUrl, source, categoryIndex, hiddenIds, favoriteIds, excludedIds,
        )

        @JvmStatic
        suspend fun refreshXtreamGuide(
            client: XtreamClient, epgUrl: String?, channelIds: Set<String>, windowHours: Int, progress: (ImportStage) -> Unit,
        ): Boolean = client.refreshXtreamGuide(epgUrl, channelIds, windowHours, progress)

        /**
         * Throws when the folder of a download has less usable space than the [bytes] the answer
         * declares; an answer of unknown length (-1) passes.
         */
        @JvmStatic
        fun ensureFreeSpace(dir: File, bytes: Long, label: String) {
            val usable = dir.usableSpace
            if (bytes > 0 && usable in 1 until bytes) {
                throw IllegalStateException("Not enough free space to download $label: $bytes bytes needed, $usable available.")
            }
        }

        /** The value trimmed, or null when it is null or blank. */
        @JvmStatic
        fun nullIfBlank(value: String?): String? = app.channel.nullIfBlank(value)
    }
}

/** The value trimmed, or null when it is null or blank, as the Xtream import reads its fields. */
fun XtreamClient.nullIfBlank(value: String?): String? = XtreamClient.nullIfBlank(value)

/** The value trimmed, or null when it is null or blank. */
fun String?.nullIfBlank(): String? = nullIfBlank(this)

/** The value encoded for a query parameter. */
fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

/** The server address with any endpoint script removed, ending in '/'. */
fun normalizeBaseUrl(input: String): String = ChannelRepository.normalizeBaseUrl(input)

/** A stored programme's channel and times, as the guide fallback checks its coverage. */
class ProgramWindowRow(val channelId: String, val startTs: Long, val endTs: Long)

/** The stored programmes of [channelIds] that overlap the window, earliest first, at most [limit]. */
fun ProgramRepository.getProgramsForChannelIdsInWindow(
    channelIds: List<String>,
    windowEnd: Long,
    windowStart: Long,
    limit: Int,
): List<ProgramWindowRow> {
    val rows = ArrayList<ProgramWindowRow>()
    val db = database.openHelper.writableDatabase
    for (chunk in channelIds.distinct().chunked(900)) {
        val sql = "SELECT channel_id, start_ms, end_ms FROM programs WHERE channel_id IN (" +
            chunk.joinToString(",") { "?" } + ") AND end_ms > ? AND start_ms < ? ORDER BY start_ms LIMIT ?"
        val args = ArrayList<Any>(chunk)
        args += windowStart
        args += windowEnd
        args += limit
        db.query(sql, args.toTypedArray()).use { cursor ->
            while (cursor.moveToNext()) rows += ProgramWindowRow(cursor.getString(0), cursor.getLong(1), cursor.getLong(2))
        }
        if (rows.size > limit) { rows.sortBy { it.startTs }; rows.subList(limit, rows.size).clear() }
    }
    return rows.sortedBy { it.startTs }
}

/** Stores the programmes in a transaction; the row id of each, -1 where one was already stored. */
@Suppress("UNCHECKED_CAST")
suspend fun runInTransaction(database: RoomDatabase, callable: ProgramDeleteCallable): List<Long> =
    AppHelpers.runInTransaction(database, callable) as List<Long>

/**
 * The epg_listings of a get_short_epg or get_simple_data_table answer as programmes of [channelId],
 * moved by [utcOffsetMs]; titles and descriptions come base64-encoded.
 */
fun parseShortEpgResponse(body: String, channelId: String, utcOffsetMs: Long): List<Program> {
    val listings = JSONObject(body).optJSONArray("epg_listings") ?: return emptyList()
    val programs = ArrayList<Program>()
    for (i in 0 until listings.length()) {
        val item = listings.optJSONObject(i) ?: continue
        val start = item.optString("start_timestamp").toLongOrNull() ?: continue
        val stop = item.optString("stop_timestamp").toLongOrNull() ?: continue
        if (stop <= start) continue
        programs += Program(
            0, channelId, decodeBase64(item.optString("title")), decodeBase64(item.optString("description")),
            item.optString("start"), item.optString("end"), start * 1000 + utcOffsetMs, stop * 1000 + utcOffsetMs,
            null, "$channelId|$start",
        )
    }
    return programs
}

private fun decodeBase64(value: String): String =
    runCatching { String(Base64.decode(value.trim(), Base64.DEFAULT), Charsets.UTF_8) }.getOrDefault(value)

private typealias AttemptFilter = ChannelAttemptFilter

/**
 * The guide fallback's filter of the channels to ask for, under the names the fallback passes: a
 * channel whose guide already covers the window, or whose stream was tried in the last five
 * minutes, gives null.
 */
@Suppress("UNCHECKED_CAST")
fun ChannelAttemptFilter(
    visibleChannelIds: Set<String>,
    normalizedBaseUrl: String,
    encodedUsername: String,
    repository: XtreamClient,
    fetchedAt: Long,
): (Channel) -> ShortEpgCandidate? =
    AttemptFilter(visibleChannelIds, normalizedBaseUrl, encodedUsername, repository, fetchedAt) as (Channel) -> ShortEpgCandidate?
