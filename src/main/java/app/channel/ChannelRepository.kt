package app.channel

import android.util.Log
import android.util.Xml
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase
import app.common.Counter
import app.channels2.CursorUtil
import app.demo.DemoCatalog
import app.download.HttpClient
import app.live.CategoryInfo
import app.live.Channel
import app.live.ChannelDao
import app.live.ProgramRepository
import app.live.SeriesEpisodeDao
import app.live.SeriesItem
import app.live.SeriesItemQueries
import app.live.SeriesItemWriter
import app.live.VodItem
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
import kotlin.jvm.internal.Ref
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
    seriesEpisodeDao: SeriesEpisodeDao? = null,
    @JvmField val cacheDir: File,
    @JvmField val importStrategy: PlaylistImportStrategy? = null,
    @JvmField val parseBatchSize: Int = 1024,
) {
    /**
     * The form the remote EPG service builds: the database and its DAOs by their own names; the
     * downloads go to the system's temporary folder.
     */
    constructor(
        db: EpgDatabase,
        channelDao: ChannelDao,
        channelGroupDao: Any?,
        overrideDao: Any?,
        watchDao: Any?,
        visibilityDao: Any?,
        reminderDao: Any?,
    ) : this(
        database = db,
        channelDao = channelDao,
        programRepository = db.programRepository(),
        cacheDir = File(System.getProperty("java.io.tmpdir") ?: "."),
    )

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

        guideOffsetMinutes = xmltvOffsetMinutes
        favoriteKeys = favoriteKeys(preservedFavorites)
        xtreamAccount = Triple(base, username, password)
        // The Xtream import task does the work: live channels (the one required list), the bulk
        // guide or the per-channel guide when there is none, then films and series, each through
        // the Xtream parsers.
        val result = importXtreamTask(
            {}, this@ChannelRepository,
            "$api&action=get_live_categories", "$api&action=get_live_streams",
            base, username, password, base + "xmltv.php?" + auth,
            emptyList(), GUIDE_WINDOW_DAYS,
            "$api&action=get_vod_categories", "$api&action=get_vod_streams",
            "$api&action=get_series_categories", "$api&action=get_series",
            username, password,
        )
        inTransaction { db ->
            db.execSQL(
                "DELETE FROM group_title WHERE NOT EXISTS (SELECT 1 FROM channels WHERE channels.group_id = group_title.id) " +
                    "AND NOT EXISTS (SELECT 1 FROM vod_items WHERE vod_items.group_id = group_title.id) " +
                    "AND NOT EXISTS (SELECT 1 FROM series_items WHERE series_items.group_id = group_title.id)"
            )
        }
        XtreamFastResult(result.vodImported, result.seriesImported, result.onDemandEpgFallbackRecommended)
    }

    /** The xmltv offset and the favourite keys of the Xtream import under way. */
    private var guideOffsetMinutes = 0
    private var favoriteKeys: Set<String> = emptySet()
    private var xtreamAccount: Triple<String, String, String>? = null

    /** The per-channel guide fallback's view of this repository. */
    private val xtreamClient by lazy { XtreamClient(this) }

    /** The group rows of the source's tables. */
    val groupTitleDao: GroupTitleTable by lazy { GroupTitleTable(database) }
    val seriesEpisodeDao: SourceTable by lazy { SourceTable(database, "series_episodes") }

    /** A list of the provider as text; null when it cannot be downloaded. */
    suspend fun fetchText(url: String, label: String, maxBytes: Long = JSON_LIMIT): String? =
        runCatching { HttpClient.fetchLimited(url, maxBytes) }
            .onFailure { Log.w(TAG, "Xtream $label not downloaded", it) }
            .getOrNull()

    /**
     * A list of the provider in a temporary file under the cache folder; null when it cannot be
     * downloaded, whatever [defaultIfMissing] says (the custom XMLTV importer passes it and names
     * its own error).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun downloadPlaylist(url: String, label: String, defaultIfMissing: Boolean = false): File? =
        fetchText(url, label, PLAYLIST_LIMIT)?.let { text ->
            File.createTempFile("xtream-", ".json", cacheDir).apply { writeText(text) }
        }

    /** The guide in a temporary file under the cache folder; null when it cannot be downloaded or is empty. */
    suspend fun downloadToCache(url: String, label: String, isGuide: Boolean, forceRefresh: Boolean): File? =
        fetchText(url, label, if (isGuide) XMLTV_LIMIT else PLAYLIST_LIMIT)?.takeIf { it.isNotBlank() }?.let { text ->
            File.createTempFile("xtream-", if (isGuide) ".xml" else ".json", cacheDir).apply { writeText(text) }
        }

    /**
     * The live categories that the streams of [file] use: the listed ones in their order, then
     * those only the streams name.
     */
    fun buildCategorySummaries(file: File, categories: Map<String, CategoryMeta>): Map<String, CategoryMeta> {
        val streams = runCatching { JSONArray(file.readText()) }.getOrNull() ?: return categories
        val used = LinkedHashMap<String, String?>()
        for (i in 0 until streams.length()) {
            val stream = streams.optJSONObject(i) ?: continue
            val id = nullIfBlank(stream.optString("category_id")) ?: continue
            if (used[id] == null) used[id] = nullIfBlank(stream.optString("category_name"))
        }
        if (used.isEmpty()) return categories
        val summaries = LinkedHashMap<String, CategoryMeta>()
        for (category in categories.values.sortedBy { it.order }) if (category.id in used) summaries[category.id] = category
        for ((id, name) in used) if (id !in summaries) summaries[id] = CategoryMeta(summaries.size, id, name ?: id)
        return summaries
    }

    /**
     * Replaces the live channels with those of [file], in the live transaction; the guide ids of
     * the channels. The rows get their group titles, numbers in provider order and the favourite
     * marks carried over.
     */
    suspend fun importLiveChannels(
        categories: Map<String, CategoryMeta>,
        file: File,
        baseUrl: String,
        username: String,
        password: String,
        filterGroups: Set<String>,
        filterNames: Set<String>,
        filterIds: Set<String>,
    ): Set<String> {
        val holder = Ref.ObjectRef<Set<*>>()
        holder.element = emptySet<String>()
        loadLiveChannelsFromFile(this, categories, holder, file, username, password, baseUrl, filterGroups, filterNames, filterIds)
        finishLive(database.openHelper.writableDatabase, favoriteKeys)
        return holder.element.filterIsInstance<String>().toSet()
    }

    /**
     * The channels of an Xtream live list through XtreamLiveParser, inserted in batches; the guide
     * ids of the inserted channels.
     */
    suspend fun importXtreamLiveChannels(
        file: File,
        username: String,
        password: String,
        baseUrl: String,
        categoryIndex: GroupMaps,
        hiddenIds: Set<*>,
        favoriteIds: Set<*>,
        excludedIds: Set<*>,
    ): Set<String> {
        return parseLive(items(file), username, password, baseUrl, categoryIndex, hiddenIds, favoriteIds, excludedIds)
    }

    /** As importXtreamLiveChannels, for a live list given as text. */
    suspend fun parseLiveStreamBatch(
        username: String,
        password: String,
        baseUrl: String,
        source: String,
        categoryIndex: GroupMaps,
        hiddenIds: Set<*>,
        favoriteIds: Set<*>,
        excludedIds: Set<*>,
    ): Set<String> = parseLive(items(JSONArray(source)), username, password, baseUrl, categoryIndex, hiddenIds, favoriteIds, excludedIds)

    private suspend fun parseLive(
        items: List<Map<String, Any?>>,
        username: String,
        password: String,
        baseUrl: String,
        categoryIndex: GroupMaps,
        hiddenIds: Set<*>,
        favoriteIds: Set<*>,
        excludedIds: Set<*>,
    ): Set<String> {
        val batch = ArrayList<Channel>()
        val insertedIds = LinkedHashSet<String>()
        val parser = XtreamLiveParser(
            this, HashMap(), categoryIndex, baseUrl, username, password, batch, insertedIds, parseBatchSize,
            hiddenIds.filterIsInstance<String>().toSet(), favoriteKeys + favoriteIds.filterIsInstance<String>(),
            excludedIds.filterIsInstance<String>().toSet(),
        )
        for (item in items) parser.process(item)
        if (batch.isNotEmpty()) channelDao.insertChannels(batch)
        return insertedIds
    }

    /** The films of an Xtream list through XtreamVodParser, inserted in batches. */
    suspend fun importXtreamVodEntries(
        file: File,
        categoryMap: Map<*, *>,
        categoryIndex: GroupMaps,
        playlistId: String,
        urlBuilder: Function2<*, *, *>,
    ) {
        val batch = ArrayList<VodItem>()
        @Suppress("UNCHECKED_CAST")
        val parser = XtreamVodParser(
            this, categoryMap as Map<String, CategoryMeta>, Counter(), Counter(), categoryIndex, batch,
            urlBuilder as (Int, String?) -> String, playlistId, Counter(), parseBatchSize,
        )
        for (item in items(file)) parser.process(item)
        if (batch.isNotEmpty()) vodDao.insertAll(batch)
    }

    /** The series of an Xtream list through XtreamSeriesParser, inserted in batches. */
    suspend fun importXtreamSeries(file: File, categoryMap: Map<*, *>, categoryIndex: GroupMaps, playlistId: String) {
        val batch = ArrayList<SeriesItem>()
        val parser = XtreamSeriesParser(this, categoryIndex, batch, playlistId, Counter(), parseBatchSize)
        for (item in items(file)) parser.process(item)
        if (batch.isNotEmpty()) seriesDao.insertAll(batch)
    }

    /** Replaces the films with those of [file]. */
    suspend fun importVod(categories: Map<String, CategoryMeta>, file: File, baseUrl: String, username: String, password: String) =
        loadVodChannels(this, categories, file, username, password, baseUrl, 0)

    /** Replaces the series with those of [file]. */
    suspend fun importSeries(categories: Map<String, CategoryMeta>, file: File) = loadSeriesChannels(this, categories, file)

    /**
     * A group row for each category of [categoryMap] in its order, numbered in the range of
     * [kind], and a default group after them.
     */
    fun buildCategoryIndex(categoryMap: Map<*, *>, kind: ContentKind): GroupMaps {
        val byCategory = LinkedHashMap<String, Int>()
        val byName = LinkedHashMap<String, Int>()
        val categories = categoryMap.values.filterIsInstance<CategoryMeta>().sortedBy { it.order }
        for (category in categories) {
            val id = byName[category.name] ?: groupTitleDao.insert(category.name, kind.firstOrder + byName.size)
            byName[category.name] = id
            byCategory[category.id] = id
        }
        val defaultId = byName[DEFAULT_GROUP] ?: groupTitleDao.insert(DEFAULT_GROUP, kind.firstOrder + byName.size)
        byName[DEFAULT_GROUP] = defaultId
        return GroupMaps(byCategory, byName, defaultId)
    }

    /** The bulk guide of [file] for the channels of [channelIds], moved by the source's offset. */
    suspend fun importXmltvGuide(file: File, channelIds: Set<String>, windowDays: Int) {
        val programs = parseXmltv(file.readText(), guideOffsetMinutes).filter { it.channelId in channelIds }
        insertPrograms(database.openHelper.writableDatabase, programs)
    }

    /**
     * The guide of each live channel asked for on its own, from the player_api.php beside
     * [guideUrl]; true when it stored any programme.
     */
    suspend fun importGuideOnDemand(guideUrl: String, channelIds: Set<String>, windowDays: Int, progress: (ImportStage) -> Unit): Boolean {
        progress(ImportStage.PREPARING_GUIDE)
        val (base, username, password) = xtreamAccount ?: return false
        val now = System.currentTimeMillis()
        val inserted = ShortEpgFallbackSync(
            channelDao.getAll(), now + windowDays * 86_400_000L, now, xtreamClient, base, username, password, guideOffsetMinutes,
        )()
        return inserted > 0
    }

    /** Runs [block] on this repository in one database transaction. */
    suspend fun <R> runInTransaction(block: suspend ChannelRepository.() -> R): R =
        database.withTransaction { block() }

    /** The clears a playlist import runs, each in its own transaction, before it parses. */
    suspend fun clearProgrammesInTransaction() {
        programRepository.clearAll()
    }

    fun clearChannelsInTransaction() = channelDao.clearAll()

    fun clearPlaylistMoviesInTransaction() = vodDao.clearAll()

    fun clearPlaylistSeriesInTransaction() = seriesDao.clearAll()

    fun clearPlaylistEpisodesInTransaction() = seriesEpisodeDao.clearAll()

    /**
     * The end of a playlist import: the live channels it stored get their group titles and
     * numbers, and the groups left without channels are dropped.
     */
    suspend fun importPlaylistEntries(liveChannels: List<Channel>, playlistId: String) {
        database.withTransaction { finishLive(database.openHelper.writableDatabase, emptySet()) }
        Log.i(TAG, "Playlist $playlistId imported ${liveChannels.size} live channels.")
    }

    /** Logs the number of stored groups. */
    fun logGroupSummary() {
        Log.i(TAG, "Xtream import stored ${groupTitleDao.getAllTitles().size} groups.")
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
        writeLive(programs, preservedFavorites, channels.mapNotNull { it.tvgId }.toSet()) { db, _ ->
            val groups = insertGroups(db, channels.map { it.groupTitle ?: DEFAULT_GROUP })
            channels.forEachIndexed { index, channel ->
                channel.groupId = groups.getValue(channel.groupTitle ?: DEFAULT_GROUP).toInt()
                channel.slug = channel.tvgId ?: channel.url
                channel.normalizedName = channel.name?.lowercase(Locale.ROOT)
                channel.sortRank = index
            }
            channelDao.insertChannels(channels)
        }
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

    /**
     * Replaces the live channels, their groups and the guide in one transaction: [insert] writes the
     * channel rows and their groups; then the rows get their group titles, numbers in insertion
     * order and the favourite marks carried over, and the guide of [channelIds] is stored.
     */
    private suspend fun writeLive(
        programs: List<GuideEntry>,
        preservedFavorites: List<*>,
        channelIds: Set<String>,
        insert: suspend (SupportSQLiteDatabase, Set<String>) -> Unit,
    ) {
        val favorites = favoriteKeys(preservedFavorites)
        database.withTransaction {
            val db = database.openHelper.writableDatabase
            // Everything the previous source stored goes, films and series too; an Xtream import
            // adds its own again after the live channels.
            db.execSQL("DELETE FROM programs")
            db.execSQL("DELETE FROM channels")
            db.execSQL("DELETE FROM vod_items")
            db.execSQL("DELETE FROM series_items")
            db.execSQL("DELETE FROM series_episodes")
            db.execSQL("DELETE FROM group_title")
            insert(db, favorites)
            if (channelIds.isEmpty() && countRows(db, "channels") == 0L) {
                throw PlaylistSourceImportException("No live channels parsed from the source.")
            }
            finishLive(db, favorites)
            insertPrograms(db, programs.filter { it.channelId in channelIds })
        }
    }

    /** Gives the channel rows their group titles, numbers in insertion order and the favourite marks. */
    private fun finishLive(db: SupportSQLiteDatabase, favorites: Set<String>) {
        db.execSQL("UPDATE channels SET group_title = (SELECT name FROM group_title WHERE group_title.id = channels.group_id)")
        db.execSQL("UPDATE channels SET channel_number = channel_id - (SELECT MIN(channel_id) FROM channels) + 1")
        for (key in favorites) db.execSQL("UPDATE channels SET is_favorite = 1 WHERE tvg_id = ? OR url = ?", arrayOf<Any>(key, key))
        db.execSQL(
            "DELETE FROM group_title WHERE provider_order < 1000000 AND " +
                "NOT EXISTS (SELECT 1 FROM channels WHERE channels.group_id = group_title.id)"
        )
    }

    /** The tvg ids and addresses of the favourites, given as the previous channel rows or the stored favourite entries. */
    private fun favoriteKeys(preservedFavorites: List<*>): Set<String> = preservedFavorites.flatMap {
        when (it) { is Channel -> listOf(it.tvgId, it.url); is CategoryInfo -> listOf(it.tvgId, it.url); else -> emptyList() }
    }.filterNotNull().filter(String::isNotBlank).toSet()

    private fun countRows(db: SupportSQLiteDatabase, table: String): Long =
        db.query("SELECT COUNT(*) FROM $table").use { if (it.moveToFirst()) it.getLong(0) else 0L }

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

    private fun items(file: File): List<Map<String, Any?>> = items(JSONArray(file.readText()))

    private fun items(list: JSONArray): List<Map<String, Any?>> =
        (0 until list.length()).mapNotNull { list.optJSONObject(it)?.toItemMap() }

    /** An item field as text; null when it is absent or JSON null. */
    fun stringField(item: Map<String, Any?>, key: String): String? = item[key]?.takeUnless { it == JSONObject.NULL }?.toString()

    /** An item field as a whole number (a number or a numeric text); 0 when it is absent or not one. */
    fun parseIntField(item: Map<String, Any?>, key: String): Int = when (val value = item[key]) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: value.trim().toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    }

    /** The sort rank of a channel by the quality its name or address names; lower sorts first. */
    fun scoreQuality(name: String, url: String): Int = qualityRank(name, url)

    /** The film and series tables the Xtream parsers write in batches. */
    val vodDao: VodItemWriter by lazy { VodItemWriter(database) }
    val seriesDao: SeriesItemTableWriter by lazy { SeriesItemTableWriter(database) }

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

    companion object {
        private const val TAG = "ChannelRepository"
        private const val GUIDE_WINDOW_DAYS = 7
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

        /** The categories of an Xtream category list: id to its name and order. */
        @JvmStatic
        fun parseCategoryMap(json: String?): Map<String, CategoryMeta> = CursorUtil.parseCategoryMap(json)

        private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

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
