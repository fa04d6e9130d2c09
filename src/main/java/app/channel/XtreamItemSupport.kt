package app.channel

import android.util.Log
import androidx.room.RoomDatabase
import app.live.ChannelDao
import app.live.ProgramWriter
import app.live.SeriesItem
import app.live.VodItem
import org.json.JSONObject
import java.util.Locale

// The pieces the Xtream item parsers (XtreamLiveParser, XtreamVodParser, XtreamSeriesParser) call
// besides the repository's DAOs: field reading, blank handling and the film and series tables.

/** The value trimmed, or null when it is null or blank. */
fun nullIfBlank(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }

/** The first value that is not null or blank; "" when there is none. */
fun firstNonBlank(vararg values: String?): String = values.firstOrNull { !it.isNullOrBlank() }.orEmpty()

/**
 * Whether a channel falls under the hidden or excluded keys (its tvg id, slug or address). A
 * channel kept as a favourite is never hidden.
 */
fun matchesBlockedCategory(
    hiddenIds: Set<String>,
    favoriteIds: Set<String>,
    excludedIds: Set<String>,
    tvgId: String?,
    slug: String?,
    url: String?,
): Boolean {
    val keys = listOfNotNull(tvgId, slug, url)
    if (keys.any { it in favoriteIds }) return false
    return keys.any { it in hiddenIds || it in excludedIds }
}

/** Logs one step of a streamed import. */
fun logProgress(message: String) {
    Log.d("ChannelRepository", message)
}

/** A film row as the VOD parser names its fields; the row id comes from the database. */
fun VodItem(
    streamId: Int,
    groupId: Int,
    name: String,
    streamIcon: String?,
    categoryId: String?,
    categoryName: String?,
    containerExtension: String?,
    rating: String?,
    year: String?,
    duration: String?,
    description: String?,
    added: String?,
    isAdult: Boolean,
    tmdbId: String?,
    sourceUrl: String?,
    playlistId: String,
    externalKey: String?,
): VodItem = VodItem(
    0, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year,
    duration, description, added, isAdult, tmdbId, sourceUrl, playlistId, externalKey,
)

/** A series row as the series parser names its fields; the row id comes from the database. */
fun SeriesItem(
    seriesId: Int,
    groupId: Int,
    name: String,
    cover: String?,
    backdropPath: String?,
    categoryId: String?,
    rating: String?,
    releaseDate: String?,
    lastModified: String?,
    genre: String?,
    sourceType: String?,
    externalKey: String?,
): SeriesItem = SeriesItem(
    0, seriesId, groupId, name, cover, backdropPath, categoryId, rating, releaseDate, lastModified, genre,
    sourceType, externalKey,
)

/** The fields of one Xtream list item; nested objects add their fields as "parent.field". */
internal fun JSONObject.toItemMap(): Map<String, Any?> {
    val fields = HashMap<String, Any?>()
    for (key in keys()) {
        val value = opt(key)
        if (value is JSONObject) {
            for (inner in value.keys()) fields["$key.$inner"] = value.opt(inner).takeUnless { it == JSONObject.NULL }?.toString()
        } else {
            fields[key] = value.takeUnless { it == JSONObject.NULL }
        }
    }
    return fields
}

/** The film rows of the source in the vod_items table, through the entity table's insert adapter. */
class VodItemWriter(private val database: RoomDatabase) {
    private val adapter = ProgramWriter(database, 16)

    fun clearAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM vod_items")

    fun insertAll(items: List<VodItem>) = adapter.insertAll(items)
}

/** The series rows of the source in the series_items table, through the entity table's insert adapter. */
class SeriesItemTableWriter(private val database: RoomDatabase) {
    private val adapter = ProgramWriter(database, 14)

    fun clearAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM series_items")

    fun insertAll(items: List<SeriesItem>) = adapter.insertAll(items)
}

/** A quality mark in a channel's name or address: 0 for UHD, 1 for FHD, 2 for HD, 3 for the rest. */
internal fun qualityRank(name: String, url: String): Int {
    val text = (name + " " + url).uppercase(Locale.ROOT)
    return when {
        "4K" in text || "UHD" in text -> 0
        "FHD" in text || "1080" in name -> 1
        Regex("\\bHD\\b").containsMatchIn(text) || "720" in name -> 2
        else -> 3
    }
}

/** The kinds of an Xtream import, each with its range of group orders. */
enum class ContentKind(val firstOrder: Int) {
    LIVE(0),
    VOD(1_000_000),
    SERIES(2_000_000),
}

/** The group_title rows of the source. */
class GroupTitleTable(private val database: RoomDatabase) {
    private val db get() = database.openHelper.writableDatabase

    fun clearAll() = db.execSQL("DELETE FROM group_title")

    /** Removes the groups whose order lies in [from, until): the groups of one kind of content. */
    fun updateSeriesOrder(from: Int, until: Int) =
        db.execSQL("DELETE FROM group_title WHERE provider_order >= ? AND provider_order < ?", arrayOf<Any>(from, until))

    fun getAllTitles(): List<String> = db.query("SELECT name FROM group_title ORDER BY provider_order").use { cursor ->
        val titles = ArrayList<String>()
        while (cursor.moveToNext()) titles += cursor.getString(0)
        titles
    }

    /**
     * Adds one group; its row id. A name is stored once (unique index): a group another kind stored
     * is shared and takes the order given here, so the range clears of the kinds spare it while in use.
     */
    fun insert(name: String, order: Int): Int {
        val storedId = db.query("SELECT id FROM group_title WHERE name = ?", arrayOf<Any>(name)).use { if (it.moveToFirst()) it.getInt(0) else null }
        if (storedId != null) {
            db.execSQL("UPDATE group_title SET provider_order = ? WHERE name = ?", arrayOf<Any>(order, name))
            return storedId
        }
        val statement = db.compileStatement("INSERT INTO group_title (name, provider_order) VALUES (?, ?)")
        statement.bindString(1, name)
        statement.bindLong(2, order.toLong())
        return statement.use { it.executeInsert().toInt() }
    }
}

/** One table of the source's rows that an import clears before writing it again. */
class SourceTable(private val database: RoomDatabase, private val table: String) {
    fun clearAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM $table")
}

/** Clears the channels table, as the live loaders do before parsing. */
fun ChannelDao.clearAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM channels")
