package app.channel

import android.util.Log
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
import app.m3u.ChannelStore
import app.m3u.M3uParser
import app.playlist.ConfigResolver
import app.playlist.EndpointResolveException
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistConfig
import app.playlist.PlaylistSourceAuthenticationException
import app.playlist.PlaylistSourceEndpointException
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.playlist2.M3uChannelImporter
import dev.sluice.sluicebox.data.EpgDatabase
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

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
 * or local copies of them, read by PlaylistImporter and M3uChannelImporter with the guide stored by
 * EpgImport; the demo source is built from DemoCatalog and read the same way. Favourites carried
 * over from the previous channels are marked again.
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

    /** Imports an Xtream account: login, live channels with their guide, then films and series; progress hears each step. */
    suspend fun importXtreamFast(
        baseUrl: String,
        username: String,
        password: String,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
        progress: (ImportStage) -> Unit = {},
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
        // Live channels (the one required list), the bulk guide or the per-channel guide when
        // there is none, then films and series, each through the Xtream parsers: XtreamChannelImport
        // holds the live list in memory (the "fast-memory" strategy), importXtreamTask reads every
        // list from a file (the "safe-file" strategy that selectImportStrategy gives a low-RAM device).
        val result = if (importStrategy?.preferFastMemory == false) {
            importXtreamTask(
                progress, this@ChannelRepository,
                "$api&action=get_live_categories", "$api&action=get_live_streams",
                base, username, password, base + "xmltv.php?" + auth, emptyList(), GUIDE_WINDOW_DAYS,
                "$api&action=get_vod_categories", "$api&action=get_vod_streams",
                "$api&action=get_series_categories", "$api&action=get_series",
                username, password,
            )
        } else XtreamChannelImport(
            progress, xtreamClient,
            "$api&action=get_live_categories", "$api&action=get_live_streams",
            emptyList(), base + "xmltv.php?" + auth, GUIDE_WINDOW_DAYS * 24,
            "$api&action=get_vod_categories", "$api&action=get_vod_streams",
            "$api&action=get_series_categories", "$api&action=get_series",
            username, password, base,
        ).run()
        inTransaction { db ->
            finishLive(db, favoriteKeys)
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
    internal val xtreamClient by lazy { XtreamClient(this) }

    /** The group rows of the source's tables. */
    val groupTitleDao: GroupTitleTable by lazy { GroupTitleTable(database) }
    val seriesEpisodeDao: SourceTable by lazy { SourceTable(database, "series_episodes") }

    /** A list of the provider as text; null when it cannot be downloaded. */
    suspend fun fetchText(url: String, label: String, maxBytes: Long = JSON_LIMIT): String? =
        runCatching { HttpClient.fetchLimited(url, maxBytes) }
            .onFailure { Log.w(TAG, "Xtream $label not downloaded", it) }
            .getOrNull()

    /** The downloads of this repository so far; each one counts itself before it starts. */
    private val downloadCount = Ref.IntRef()

    /**
     * A list of the provider in a temporary file under the cache folder, downloaded by
     * PayloadDownloader. Null when the film or series list, or a guide ([defaultIfMissing], as the
     * custom XMLTV importer asks), answers 404, 405 or 501; any other failure throws.
     */
    suspend fun downloadPlaylist(url: String, label: String, defaultIfMissing: Boolean = false): File? =
        withContext(Dispatchers.IO) {
            val download = PayloadDownloader(downloadCount, xtreamClient, label, cacheDir, url, defaultIfMissing, null)
            suspendCoroutineUninterceptedOrReturn<File?> { continuation -> download.j(continuation) }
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

    /**
     * The bulk guide of [file] for the channels of [channelIds], moved by the source's offset,
     * through EpgImport beside the programmes already stored.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun importXmltvGuide(file: File, channelIds: Set<String>, windowDays: Int) {
        EpgImport(xtreamClient, file, Ref.ObjectRef<Set<String>>().apply { element = channelIds }, guideOffsetMinutes).run()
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

    /** The clears a playlist import runs before it parses, in the transaction that also stores the playlist. */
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
     * Overlays the custom XMLTV guide of [url] on the stored channels of the active source through
     * CustomXmltvImporter: the guide's channel catalog is stored in ChannelStore, and each channel
     * mapped there to a guide channel gets that channel's programmes, moved by the source's
     * offset, in place of the provider's. The number of channels overlaid; a blank address
     * downloads nothing.
     */
    suspend fun importCustomXmltv(url: String, xmltvOffsetMinutes: Int): Int = withContext(Dispatchers.IO) {
        val context = database.appContext
        val sourceName = SourceRepository(context, 0).activeSource?.id ?: url
        CustomXmltvImporter(url, this@ChannelRepository, ChannelStore(context), sourceName, {}, xmltvOffsetMinutes)
            .importGuide().mappedChannelCount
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
        val guide = resolved.xmltvUrl.trim().takeIf { it.isNotEmpty() }?.let { downloadToCache(it, "XMLTV guide", true, false) }
        try {
            importPlaylist(playlist, guide, xmltvOffsetMinutes, preservedFavorites, "m3u")
        } finally {
            guide?.delete()
        }
    }

    /** Imports a playlist and an optional guide from local copies of the files the user picked. */
    suspend fun importLocalFile(
        playlistFile: File,
        xmltvFile: File?,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
    ) = withContext(Dispatchers.IO) {
        importPlaylist(playlistFile, xmltvFile, xmltvOffsetMinutes, preservedFavorites, "local")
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
            if (!streamBase.isNullOrBlank()) stream = demo.DemoStreams.rebase(stream, streamBase)
            val group = DemoCatalog.channelNames[(number - 1) % DemoCatalog.channelNames.size] as String
            // The marker header tells the recorder (DvrRecordingService) to record the demo's segments.
            DemoCatalog.appendChannelEntry(playlist, id, title, DemoCatalog.logoAssetUrl(number), group, title, "$stream|X-SluiceBox-Demo-Dvr=1", null)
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
        val guideFile = File.createTempFile("demo-", ".xml", cacheDir).apply { writeText(guide.toString()) }
        try {
            importPlaylist(playlist.toString(), guideFile, 0, emptyList<Channel>(), "demo")
        } finally {
            guideFile.delete()
        }
    }

    /**
     * Imports an M3U playlist ([playlist], a File or its text) through PlaylistImporter: the
     * tables are cleared, M3uChannelImporter stores the entries with their groups, marking the
     * favourites of [preservedFavorites] again, and the live channels are numbered. Each import
     * starts from cleared tables, so each is a first import: the importer hands the tvg ids of the
     * stored channels on to EpgImport, which stores the guide of [guideFile] for them, moved by
     * the source's offset.
     */
    private suspend fun importPlaylist(
        playlist: Any,
        guideFile: File?,
        xmltvOffsetMinutes: Int,
        preservedFavorites: List<*>,
        playlistId: String,
    ) {
        val provider = M3uParser(channelDao, M3uParser(database), playlist)
        val favorites = favoriteSources(preservedFavorites)
        val channels = flow {
            M3uChannelImporter(favorites, provider, { null }, DEFAULT_GROUP, emptySet(), 0, emptyMap(), null)(this)
        }
        PlaylistImporter(this, channels, Counter(), ArrayList(), playlistId, guideFile != null, LinkedHashSet()) { ids ->
            flow<Unit> { EpgImport(xtreamClient, guideFile!!, ids.toSet(), xmltvOffsetMinutes).run() }
        }.run()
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

    /** The favourite keys the playlist importer marks again, from the previous channel rows or the stored favourite entries. */
    private fun favoriteSources(preservedFavorites: List<*>): List<CategoryInfo> = preservedFavorites.mapNotNull {
        when (it) { is Channel -> CategoryInfo(it.tvgId, it.normalizedName, it.url); is CategoryInfo -> it; else -> null }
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
    }
}
