package app.channel

import android.util.Base64
import androidx.room.RoomDatabase
import app.common.AppHelpers
import app.live.Channel
import app.live.Program
import app.live.ProgramDeleteCallable
import app.live.ProgramRepository
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * The Xtream side of the import repository, as the per-channel guide fallback (ShortEpgFallbackSync
 * and ChannelAttemptFilter) reads it: the guide table and when each channel's guide was last asked for.
 */
class XtreamClient(@JvmField val repository: ChannelRepository) {
    val database: RoomDatabase get() = repository.database

    val programDao: ProgramRepository get() = repository.programRepository

    /** The time in ms each per-channel guide request ("playlist|provider|stream id") was last tried. */
    @JvmField
    val pendingGroupIds: MutableMap<String, Long> = ConcurrentHashMap()
}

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
        args += limit - rows.size
        db.query(sql, args.toTypedArray()).use { cursor ->
            while (cursor.moveToNext()) rows += ProgramWindowRow(cursor.getString(0), cursor.getLong(1), cursor.getLong(2))
        }
        if (rows.size >= limit) break
    }
    return rows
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
