package app.channel

import android.util.Log
import android.util.Xml
import androidx.sqlite.db.SupportSQLiteDatabase
import app.demo.DemoCatalog
import app.download.HttpClient
import app.live.CategoryInfo
import app.live.Channel
import app.live.ChannelDao
import app.live.ProgramRepository
import app.live.SeriesEpisodeDao
import app.live.SeriesItemQueries
import app.live.SeriesItemWriter
import app.live.VodItemDao
import app.playlist.ConfigResolver
import app.playlist.EndpointResolveException
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistConfig
import app.playlist.PlaylistSourceAuthenticationException
import app.playlist.PlaylistSourceEndpointException
import app.playlist.PlaylistSourceImportException
import app.playlist.XtreamPlaylistConfig
import dev.sluice.sluicebox.data.EpgDatabase
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/** What an Xtream import brought in besides the live channels, as the background sync reads it. */
data class XtreamFastResult(
    val vodImported: Boolean,
    val seriesImported: Boolean,
    val bulkXmltvUnavailable: Boolean,
)

/**
 * The import repository: downloads a source's playlist and guide and writes them to the database,
 * replacing what the previous import stored. Xtream sources are read through player_api.php (login,
 * live, film and series lists) and xmltv.php; M3U sources through the playlist and XMLTV addresses
 * or local copies of them; the demo source is built from DemoCatalog. Favourites carried over from
 * the previous channels are marked again by tvg id or address.
 */
class ChannelRepository(
    @JvmField val database: EpgDatabase,
    @JvmField val channelDao: ChannelDao,
    @JvmField val seriesItemDao: SeriesItemWriter? = null,
    @JvmField val programRepository: ProgramRepository,
    @JvmField val vodItemDao: VodItemDao? = null,
    @JvmField val seriesItemQueries: SeriesItemQueries? = null,
    @JvmField val seriesEpisodeDao: SeriesEpisodeDao? = null,
    @JvmField val cacheDir: File,
    @JvmField val importStrategy: PlaylistImportStrategy? = null,
    @JvmField val parseBatchSize: Int = 1024,
) {
    /** The guide table, under the name the import steps read it by. */
    val programDao: ProgramRepository get() = programRepository

    /** Imports an Xtream account: login, live channels with their guide, then films and series. */
    suspend fun importXtreamFast(
        baseUrl: String,
        username: String,
        password: String,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
        lineFilter: Any? = null,
    ): XtreamFastResult = withContext(Dispatchers.IO) {
        // The login: ConfigResolver tries the address over http and https and keeps the one whose
        // player_api.php accepts the credentials.
        val resolved = try {
            resolve(XtreamPlaylistConfig(baseUrl, username, password)) as XtreamPlaylistConfig
        } catch (e: EndpointResolveException) {
            if (e.message.orEmpty().contains("rejected")) {
                throw PlaylistSourceAuthenticationException("The provider rejected the supplied Xtream credentials.", e)
            }
            throw PlaylistSourceEndpointException("No Xtream endpoint answered.", e)
        }
        val base = normalizeBaseUrl(resolved.baseUrl)
        val auth = "username=" + encode(username) + "&password=" + encode(password)
        val api = base + "player_api.php?" + auth

        val liveGroups = categoryNames(fetchJsonArray("$api&action=get_live_categories"))
        val liveStreams = fetchJsonArray("$api&action=get_live_streams")
            ?: throw PlaylistSourceImportException("No live stream data available from Xtream JSON endpoint.")
        val channels = ArrayList<Channel>()
        for (i in 0 until liveStreams.length()) {
            val item = liveStreams.optJSONObject(i) ?: continue
            val streamId = item.optString("stream_id").trim()
            val name = item.optString("name").trim()
            if (streamId.isEmpty() || streamId == "0" || name.isEmpty()) continue
            val archiveDays = item.optString("tv_archive_duration").trim().toIntOrNull()?.coerceAtLeast(0) ?: 0
            val archive = item.optString("tv_archive").trim().lowercase(Locale.ROOT)
            val hasCatchup = archive == "1" || archive == "true" || archiveDays > 0
            channels += Channel(
                tvgId = item.optString("epg_channel_id").trim().ifEmpty { streamId },
                xuiId = streamId,
                name = name,
                tvgName = name,
                logo = item.optString("stream_icon").trim().ifEmpty { null },
                url = base + "live/" + username + "/" + password + "/" + streamId + ".ts",
                groupTitle = liveGroups[item.optString("category_id")] ?: DEFAULT_GROUP,
            ).apply {
                this.hasCatchup = hasCatchup
                catchupDays = archiveDays
                catchupType = if (hasCatchup) "xtream" else null
            }
        }
        if (channels.isEmpty()) throw PlaylistSourceImportException("No live channels parsed from Xtream JSON data.")

        val guide = runCatching { HttpClient.fetchLimited(base + "xmltv.php?" + auth, XMLTV_LIMIT) }.getOrNull()
        val programs = guide?.let { runCatching { parseXmltv(it, xmltvOffsetMinutes) }.getOrNull() }.orEmpty()
        // Without a bulk guide, each channel's guide is asked for on its own: the full table first,
        // the short EPG when that fails or holds nothing.
        val fallback = if (programs.isEmpty()) shortEpg(api, liveStreams, xmltvOffsetMinutes) else emptyList()
        writeLive(channels, programs.ifEmpty { fallback }, preservedFavorites)

        val vodImported = runCatching {
            val groups = categoryNames(fetchJsonArray("$api&action=get_vod_categories"))
            val films = fetchJsonArray("$api&action=get_vod_streams") ?: return@runCatching false
            writeVod(films, groups, base, username, password)
            true
        }.onFailure { Log.w(TAG, "Xtream films not imported", it) }.getOrDefault(false)
        val seriesImported = runCatching {
            val groups = categoryNames(fetchJsonArray("$api&action=get_series_categories"))
            val series = fetchJsonArray("$api&action=get_series") ?: return@runCatching false
            writeSeries(series, groups)
            true
        }.onFailure { Log.w(TAG, "Xtream series not imported", it) }.getOrDefault(false)
        XtreamFastResult(vodImported, seriesImported, programs.isEmpty())
    }

    /**
     * Overlays a custom XMLTV guide on the stored channels: every channel whose tvg id the guide
     * lists gets the guide's programmes in place of the provider's. The number of channels overlaid;
     * a blank address downloads nothing.
     */
    suspend fun importCustomXmltv(url: String, xmltvOffsetMinutes: Int): Int = withContext(Dispatchers.IO) {
        if (url.isBlank()) return@withContext 0
        val programs = parseXmltv(HttpClient.fetchLimited(url.trim(), XMLTV_LIMIT), xmltvOffsetMinutes)
        val db = database.openHelper.writableDatabase
        val known = HashSet<String>()
        db.query("SELECT DISTINCT tvg_id FROM channels WHERE tvg_id IS NOT NULL").use { cursor ->
            while (cursor.moveToNext()) known += cursor.getString(0)
        }
        val overlay = programs.filter { it.channelId in known }
        val overlaid = overlay.map { it.channelId }.toSet()
        inTransaction { tx ->
            for (id in overlaid) tx.execSQL("DELETE FROM programs WHERE channel_id = ?", arrayOf<Any>(id))
            insertPrograms(tx, overlay)
        }
        overlaid.size
    }

    /** The guide of each live stream from get_simple_data_table, or get_short_epg when that gives none. */
    private suspend fun shortEpg(api: String, streams: JSONArray, offsetMinutes: Int): List<GuideEntry> {
        val entries = ArrayList<GuideEntry>()
        for (i in 0 until streams.length()) {
            val item = streams.optJSONObject(i) ?: continue
            val streamId = item.optString("stream_id").trim()
            val channelId = item.optString("epg_channel_id").trim().ifEmpty { streamId }
            if (streamId.isEmpty()) continue
            val stream = "&stream_id=" + encode(streamId)
            val full = runCatching { parseShortEpg(HttpClient.fetchLimited("$api&action=get_simple_data_table$stream", JSON_LIMIT), channelId, offsetMinutes) }
                .getOrDefault(emptyList())
            entries += full.ifEmpty {
                runCatching { parseShortEpg(HttpClient.fetchLimited("$api&action=get_short_epg$stream", JSON_LIMIT), channelId, offsetMinutes) }
                    .getOrDefault(emptyList())
            }
        }
        return entries
    }

    /** The epg_listings of a short EPG answer; titles and descriptions come base64-encoded. */
    private fun parseShortEpg(body: String, channelId: String, offsetMinutes: Int): List<GuideEntry> {
        val listings = JSONObject(body).optJSONArray("epg_listings") ?: return emptyList()
        val entries = ArrayList<GuideEntry>()
        val shift = offsetMinutes * 60_000L
        for (i in 0 until listings.length()) {
            val item = listings.optJSONObject(i) ?: continue
            val start = item.optString("start_timestamp").toLongOrNull() ?: continue
            val stop = item.optString("stop_timestamp").toLongOrNull() ?: continue
            if (stop <= start) continue
            entries += GuideEntry(
                channelId, decodeBase64(item.optString("title")), decodeBase64(item.optString("description")),
                item.optString("start"), item.optString("end"), start * 1000 + shift, stop * 1000 + shift,
            )
        }
        return entries
    }

    /** Imports an M3U playlist by its address, with the guide of the XMLTV address when one is set. */
    suspend fun importM3uPlaylist(
        playlistUrl: String,
        xmltvUrl: String,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
    ) = withContext(Dispatchers.IO) {
        // ConfigResolver finds the addresses that answer with a playlist and a guide.
        val resolved = try {
            resolve(M3uXmltvPlaylistConfig(playlistUrl, xmltvUrl)) as M3uXmltvPlaylistConfig
        } catch (e: EndpointResolveException) {
            throw PlaylistSourceEndpointException("No M3U endpoint answered.", e)
        }
        val playlist = try {
            HttpClient.fetchLimited(resolved.playlistUrl, PLAYLIST_LIMIT)
        } catch (e: IOException) {
            throw PlaylistSourceEndpointException("The playlist could not be downloaded.", e)
        }
        val guide = resolved.xmltvUrl.trim().takeIf { it.isNotEmpty() }?.let { url ->
            runCatching { HttpClient.fetchLimited(url, XMLTV_LIMIT) }
                .onFailure { Log.w(TAG, "XMLTV guide not downloaded", it) }
                .getOrNull()
        }
        importPlaylistText(playlist, guide, xmltvOffsetMinutes, preservedFavorites)
    }

    /** Imports a playlist and an optional guide from local copies of the files the user picked. */
    suspend fun importLocalFile(
        playlistFile: File,
        xmltvFile: File?,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
    ) = withContext(Dispatchers.IO) {
        importPlaylistText(playlistFile.readText(), xmltvFile?.readText(), xmltvOffsetMinutes, preservedFavorites)
    }

    /**
     * Builds the demo source from DemoCatalog, a playlist of its channels and a guide from an hour
     * before [nowMs] to a day after it, and imports both like any playlist. The stream hosts can be
     * pointed elsewhere with the system property sluicebox.demo.streamBase.
     */
    suspend fun buildDemoFeed(nowMs: Long) = withContext(Dispatchers.IO) {
        val streamBase = System.getProperty("sluicebox.demo.streamBase")
        val playlist = StringBuilder("#EXTM3U\n")
        val guide = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n")
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val hourStart = nowMs - nowMs % 3_600_000L - 3_600_000L
        for (number in 1..DemoCatalog.channelTitles.size) {
            val id = DemoCatalog.demoLiveChannelId(number)
            val title = DemoCatalog.channelTitle(number)
            val streams = DemoCatalog.liveStreamUrls
            var stream = streams[(number - 1) % streams.size] as String
            if (!streamBase.isNullOrBlank()) stream = streamBase.trimEnd('/') + "/" + stream.substringAfter("://").substringAfter('/')
            val group = DemoCatalog.channelNames[(number - 1) % DemoCatalog.channelNames.size] as String
            DemoCatalog.appendChannelEntry(playlist, id, title, DemoCatalog.logoAssetUrl(number), group, title, stream, null)
            var start = hourStart
            var slot = number
            while (start < nowMs + 86_400_000L) {
                val minutes = DemoCatalog.catchupDurations[slot % DemoCatalog.catchupDurations.size] as Int
                val end = start + minutes * 60_000L
                val show = DemoCatalog.programTitles[slot % DemoCatalog.programTitles.size] as String
                guide.append("<programme start=\"").append(xmltvTime.format(start)).append("\" stop=\"")
                    .append(xmltvTime.format(end)).append("\" channel=\"").append(DemoCatalog.escapeXml(id))
                    .append("\"><title>").append(DemoCatalog.escapeXml(show)).append("</title></programme>\n")
                start = end
                slot++
            }
        }
        guide.append("</tv>\n")
        importPlaylistText(playlist.toString(), guide.toString(), 0, emptyList<Channel>())
    }

    private suspend fun importPlaylistText(
        playlist: String,
        guide: String?,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
    ) {
        val channels = parseM3u(playlist)
        if (channels.isEmpty()) throw PlaylistSourceImportException("No channels found in the playlist.")
        val programs = guide?.let {
            runCatching { parseXmltv(it, xmltvOffsetMinutes) }.onFailure { e -> Log.w(TAG, "XMLTV guide not read", e) }.getOrNull()
        }.orEmpty()
        writeLive(channels, programs, preservedFavorites)
    }

    /** The channels of an extended M3U: each #EXTINF line with the address on the next line. */
    private fun parseM3u(text: String): List<Channel> {
        if (!text.trimStart().startsWith("#EXTM3U", ignoreCase = true) && !text.contains("#EXTINF", ignoreCase = true)) {
            throw PlaylistSourceImportException("The file is not an M3U playlist.")
        }
        val channels = ArrayList<Channel>()
        var info: String? = null
        for (raw in text.lineSequence()) {
            val line = raw.trim()
            when {
                line.isEmpty() -> Unit
                line.startsWith("#EXTINF", ignoreCase = true) -> info = line
                line.startsWith("#") -> Unit
                info != null -> {
                    val attrs = ATTRIBUTE.findAll(info.substringBefore(',', info)).associate { it.groupValues[1].lowercase(Locale.ROOT) to it.groupValues[2] }
                    val name = info.substringAfter(',', "").trim().ifEmpty { attrs["tvg-name"].orEmpty() }
                    if (name.isNotEmpty()) {
                        val catchup = attrs["catchup"]?.trim()?.lowercase(Locale.ROOT)
                        val days = attrs["catchup-days"]?.trim()?.toIntOrNull()?.coerceAtLeast(0) ?: 0
                        val hasCatchup = catchup != null && catchup !in CATCHUP_OFF || days > 0
                        channels += Channel(
                            tvgId = attrs["tvg-id"]?.trim()?.ifEmpty { null },
                            name = name,
                            tvgName = attrs["tvg-name"]?.trim()?.ifEmpty { null } ?: name,
                            logo = attrs["tvg-logo"]?.trim()?.ifEmpty { null },
                            url = line,
                            groupTitle = attrs["group-title"]?.trim()?.ifEmpty { null } ?: DEFAULT_GROUP,
                        ).apply {
                            this.hasCatchup = hasCatchup
                            catchupDays = days
                            catchupType = if (hasCatchup) catchup ?: "default" else null
                            catchupSource = attrs["catchup-source"]
                        }
                    }
                    info = null
                }
            }
        }
        return channels
    }

    private class GuideEntry(val channelId: String, val title: String, val description: String, val start: String, val stop: String, val startMs: Long, val endMs: Long)

    /** The programmes of an XMLTV guide, their times moved by the source's offset in minutes. */
    private fun parseXmltv(text: String, offsetMinutes: Int): List<GuideEntry> {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(text))
        val entries = ArrayList<GuideEntry>()
        var channel: String? = null
        var start = ""
        var stop = ""
        var title = ""
        var description = ""
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "programme" -> {
                        channel = parser.getAttributeValue(null, "channel")
                        start = parser.getAttributeValue(null, "start").orEmpty()
                        stop = parser.getAttributeValue(null, "stop").orEmpty()
                        title = ""
                        description = ""
                    }
                    "title" -> if (channel != null) title = parser.nextText()
                    "desc" -> if (channel != null) description = parser.nextText()
                }
            } else if (event == XmlPullParser.END_TAG && parser.name == "programme") {
                val startMs = xmltvMillis(start)
                val endMs = xmltvMillis(stop)
                if (channel != null && startMs != null && endMs != null && endMs > startMs) {
                    val shift = offsetMinutes * 60_000L
                    entries += GuideEntry(channel, title, description, start, stop, startMs + shift, endMs + shift)
                }
                channel = null
            }
            event = parser.next()
        }
        return entries
    }

    /** Replaces the live channels, their groups and the guide in one transaction. */
    private fun writeLive(channels: List<Channel>, programs: List<GuideEntry>, preservedFavorites: List<*>) {
        // The favourites come as the previous channel rows or as the stored favourite entries.
        val favoriteIds = preservedFavorites.mapNotNull {
            when (it) { is Channel -> it.tvgId; is CategoryInfo -> it.tvgId; else -> null }?.takeIf(String::isNotBlank)
        }.toSet()
        val favoriteUrls = preservedFavorites.mapNotNull {
            when (it) { is Channel -> it.url; is CategoryInfo -> it.url; else -> null }?.takeIf(String::isNotBlank)
        }.toSet()
        val channelIds = channels.mapNotNull { it.tvgId }.toSet()
        inTransaction { db ->
            // Everything the previous source stored goes, films and series too; an Xtream import
            // adds its own again after the live channels.
            db.execSQL("DELETE FROM programs")
            db.execSQL("DELETE FROM channels")
            db.execSQL("DELETE FROM vod_items")
            db.execSQL("DELETE FROM series_items")
            db.execSQL("DELETE FROM series_episodes")
            db.execSQL("DELETE FROM group_title")
            val groups = insertGroups(db, channels.map { it.groupTitle ?: DEFAULT_GROUP })
            val insert = db.compileStatement(
                "INSERT INTO channels (slug, tvg_id, tvg_name, channel_name, tvg_logo, url, group_id, group_title, " +
                    "channel_number, xui_id, norm_key, sort_rank, is_favorite, is_hidden, is_vod, is_series, " +
                    "has_catchup, catchup_days, catchup_type, catchup_source) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0, ?, ?, ?, ?)"
            )
            channels.forEachIndexed { index, channel ->
                val group = channel.groupTitle ?: DEFAULT_GROUP
                val favorite = channel.tvgId?.let { it in favoriteIds } == true || channel.url?.let { it in favoriteUrls } == true
                insert.clearBindings()
                bindText(insert, 1, channel.tvgId ?: channel.url)
                bindText(insert, 2, channel.tvgId)
                bindText(insert, 3, channel.tvgName)
                bindText(insert, 4, channel.name)
                bindText(insert, 5, channel.logo)
                bindText(insert, 6, channel.url)
                insert.bindLong(7, groups.getValue(group))
                insert.bindString(8, group)
                insert.bindLong(9, (index + 1).toLong())
                bindText(insert, 10, channel.xuiId)
                bindText(insert, 11, channel.name?.lowercase(Locale.ROOT))
                insert.bindLong(12, index.toLong())
                insert.bindLong(13, if (favorite) 1 else 0)
                insert.bindLong(14, 0)
                insert.bindLong(15, if (channel.hasCatchup) 1 else 0)
                insert.bindLong(16, channel.catchupDays.toLong())
                bindText(insert, 17, channel.catchupType)
                bindText(insert, 18, channel.catchupSource)
                insert.executeInsert()
            }
            insertPrograms(db, programs.filter { it.channelId in channelIds })
        }
    }

    private fun insertPrograms(db: SupportSQLiteDatabase, programs: List<GuideEntry>) {
        val guide = db.compileStatement(
            "INSERT INTO programs (channel_id, title, description, start, stop, start_ms, end_ms) VALUES (?, ?, ?, ?, ?, ?, ?)"
        )
        for (program in programs) {
            guide.clearBindings()
            guide.bindString(1, program.channelId)
            guide.bindString(2, program.title)
            guide.bindString(3, program.description)
            guide.bindString(4, program.start)
            guide.bindString(5, program.stop)
            guide.bindLong(6, program.startMs)
            guide.bindLong(7, program.endMs)
            guide.executeInsert()
        }
    }

    /** Replaces the films of the source; their groups follow the live groups in provider order. */
    private fun writeVod(films: JSONArray, groups: Map<String, String>, base: String, username: String, password: String) {
        inTransaction { db ->
            db.execSQL("DELETE FROM vod_items")
            val groupIds = insertGroups(db, (0 until films.length()).mapNotNull { films.optJSONObject(it) }
                .map { groups[it.optString("category_id")] ?: DEFAULT_GROUP }, 1_000_000)
            val insert = db.compileStatement(
                "INSERT INTO vod_items (stream_id, group_id, name, stream_icon, category_id, category_name, " +
                    "container_extension, rating, added, is_adult, source_url, source_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, 'xtream')"
            )
            for (i in 0 until films.length()) {
                val item = films.optJSONObject(i) ?: continue
                val id = item.optString("stream_id").trim().toLongOrNull() ?: continue
                val group = groups[item.optString("category_id")] ?: DEFAULT_GROUP
                val extension = item.optString("container_extension").trim().ifEmpty { "mp4" }
                insert.clearBindings()
                insert.bindLong(1, id)
                insert.bindLong(2, groupIds.getValue(group))
                insert.bindString(3, item.optString("name").trim())
                bindText(insert, 4, item.optString("stream_icon").ifEmpty { null })
                bindText(insert, 5, item.optString("category_id").ifEmpty { null })
                insert.bindString(6, group)
                insert.bindString(7, extension)
                bindText(insert, 8, item.optString("rating").ifEmpty { null })
                bindText(insert, 9, item.optString("added").ifEmpty { null })
                insert.bindString(10, "${base}movie/$username/$password/$id.$extension")
                insert.executeInsert()
            }
        }
    }

    /** Replaces the series of the source; episodes are read when a series is opened. */
    private fun writeSeries(series: JSONArray, groups: Map<String, String>) {
        inTransaction { db ->
            db.execSQL("DELETE FROM series_items")
            val groupIds = insertGroups(db, (0 until series.length()).mapNotNull { series.optJSONObject(it) }
                .map { groups[it.optString("category_id")] ?: DEFAULT_GROUP }, 2_000_000)
            val insert = db.compileStatement(
                "INSERT INTO series_items (series_id, group_id, name, cover, category_id, rating, release_date, last_modified, genre, source_type) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'xtream')"
            )
            for (i in 0 until series.length()) {
                val item = series.optJSONObject(i) ?: continue
                val id = item.optString("series_id").trim().toLongOrNull() ?: continue
                insert.clearBindings()
                insert.bindLong(1, id)
                insert.bindLong(2, groupIds.getValue(groups[item.optString("category_id")] ?: DEFAULT_GROUP))
                insert.bindString(3, item.optString("name").trim())
                bindText(insert, 4, item.optString("cover").ifEmpty { null })
                bindText(insert, 5, item.optString("category_id").ifEmpty { null })
                bindText(insert, 6, item.optString("rating").ifEmpty { null })
                bindText(insert, 7, item.optString("releaseDate").ifEmpty { null })
                bindText(insert, 8, item.optString("last_modified").ifEmpty { null })
                bindText(insert, 9, item.optString("genre").ifEmpty { null })
                insert.executeInsert()
            }
        }
    }

    /** Adds a group_title row for each distinct name, in first-seen order; name to row id. */
    private fun insertGroups(db: SupportSQLiteDatabase, names: List<String>, firstOrder: Int = 0): Map<String, Long> {
        val statement = db.compileStatement("INSERT INTO group_title (name, provider_order) VALUES (?, ?)")
        val ids = LinkedHashMap<String, Long>()
        for (name in names) {
            if (name in ids) continue
            statement.clearBindings()
            statement.bindString(1, name)
            statement.bindLong(2, (firstOrder + ids.size).toLong())
            ids[name] = statement.executeInsert()
        }
        return ids
    }

    private fun inTransaction(block: (SupportSQLiteDatabase) -> Unit) {
        val db = database.openHelper.writableDatabase
        db.beginTransaction()
        try {
            block(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Runs ConfigResolver on the config: the config pointing at the endpoints that answered. */
    private suspend fun resolve(config: PlaylistConfig): PlaylistConfig = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val resolver = ConfigResolver(config, null) as Function2<CoroutineScope, Continuation<PlaylistConfig>, Any?>
        suspendCoroutineUninterceptedOrReturn<PlaylistConfig> { continuation -> resolver.invoke(this, continuation) }
    }

    private suspend fun fetchJsonArray(url: String): JSONArray? =
        runCatching { JSONArray(HttpClient.fetchLimited(url, PLAYLIST_LIMIT)) }
            .onFailure { Log.w(TAG, "Xtream list not read", it) }
            .getOrNull()

    private fun categoryNames(categories: JSONArray?): Map<String, String> {
        val names = LinkedHashMap<String, String>()
        if (categories == null) return names
        for (i in 0 until categories.length()) {
            val item = categories.optJSONObject(i) ?: continue
            val name = item.optString("category_name").trim()
            if (name.isNotEmpty()) names[item.optString("category_id")] = name
        }
        return names
    }

    companion object {
        private const val TAG = "ChannelRepository"
        private const val DEFAULT_GROUP = "Uncategorized"
        private const val JSON_LIMIT = 4L * 1024L * 1024L
        private const val XMLTV_LIMIT = 256L * 1024L * 1024L
        private const val PLAYLIST_LIMIT = 128L * 1024L * 1024L
        private val ATTRIBUTE = Regex("([A-Za-z0-9-]+)=\"([^\"]*)\"")
        private val CATCHUP_OFF = setOf("0", "false", "off", "none", "no")

        /** The server address with any endpoint script removed, ending in '/'. */
        @JvmStatic
        fun normalizeBaseUrl(input: String): String {
            var base = input.trim()
            for (script in listOf("player_api.php", "get.php", "xmltv.php")) {
                val at = base.indexOf(script, ignoreCase = true)
                if (at >= 0) base = base.substring(0, at)
            }
            if (!base.contains("://")) base = "http://$base"
            return base.trimEnd('/') + "/"
        }

        private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

        private fun decodeBase64(value: String): String =
            runCatching { String(android.util.Base64.decode(value.trim(), android.util.Base64.DEFAULT), Charsets.UTF_8) }.getOrDefault(value)

        private fun bindText(statement: androidx.sqlite.db.SupportSQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        }

        /** An XMLTV time such as "20261216060000 +0100" in ms; a time without a zone is UTC. */
        private fun xmltvMillis(value: String): Long? {
            val text = value.trim()
            if (text.length < 14) return null
            val format = SimpleDateFormat(if (text.length > 14) "yyyyMMddHHmmss Z" else "yyyyMMddHHmmss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return runCatching { format.parse(if (text.length > 14) text.substring(0, 14) + " " + text.substring(14).trim() else text)?.time }.getOrNull()
        }
    }
}
