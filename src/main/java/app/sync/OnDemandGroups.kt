package app.sync

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.live.CategoryInfo2
import app.live.ContentType
import app.live.PlaybackProgress
import app.live.VodItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The on-demand category tabs: the group_title rows that hold films (vod_items) or series
 * (series_items), in the provider's order, each with the number of titles it holds.
 */
class OnDemandGroupTitles(private val database: RoomDatabase) {

    suspend fun queryVodGroupTitles(): List<CategoryInfo2> = read(
        "SELECT g.id, g.name, g.provider_order, COUNT(t.id) FROM group_title g " +
            "INNER JOIN vod_items t ON t.group_id = g.id " +
            "GROUP BY g.id ORDER BY g.provider_order, g.name COLLATE NOCASE",
        emptyArray()
    )

    suspend fun querySeriesGroupTitles(): List<CategoryInfo2> = read(
        "SELECT g.id, g.name, g.provider_order, COUNT(t.id) FROM group_title g " +
            "INNER JOIN series_items t ON t.group_id = g.id " +
            "GROUP BY g.id ORDER BY g.provider_order, g.name COLLATE NOCASE",
        emptyArray()
    )

    /** The films' tab of one group, or null when the group holds no films. */
    suspend fun queryGroupTitleById(groupId: Int): CategoryInfo2? = read(
        "SELECT g.id, g.name, g.provider_order, COUNT(t.id) FROM group_title g " +
            "INNER JOIN vod_items t ON t.group_id = g.id " +
            "WHERE g.id = ? GROUP BY g.id",
        arrayOf(groupId)
    ).firstOrNull()

    /** The group of a film, or null when no film has that stream id. */
    suspend fun queryGroupIdForVodStream(streamId: Int): Int? = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery("SELECT group_id FROM vod_items WHERE stream_id = ? LIMIT 1", arrayOf(streamId)))
            .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else null }
    }

    private suspend fun read(sql: String, args: Array<Any?>): List<CategoryInfo2> = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery(sql, args)).use { cursor -> toTabs(cursor) }
    }

    private fun toTabs(cursor: Cursor): List<CategoryInfo2> {
        val tabs = ArrayList<CategoryInfo2>(cursor.count)
        while (cursor.moveToNext()) {
            val tab = CategoryInfo2()
            tab.id = cursor.getInt(0)
            tab.name = cursor.getString(1) ?: ""
            tab.order = cursor.getInt(2)
            tab.count = cursor.getInt(3)
            tabs.add(tab)
        }
        return tabs
    }
}

/** The group of a film (see OnDemandGroupTitles.queryGroupIdForVodStream). */
suspend fun VodItemDao.queryGroupIdForVodStream(streamId: Int): Int? =
    OnDemandGroupTitles(database).queryGroupIdForVodStream(streamId)

/** The Continue tab's items of one content type. */
suspend fun ContinueWatchingFetch(viewModel: GuideViewModel, type: ContentType): List<ContentItem> =
    viewModel.loadContinueWatching(type)

/**
 * One row per series: rows come newest first, so the first row of each series id is its latest
 * episode. Rows without a series id are kept as they are.
 */
fun mergeChannelsByNumber(progress: List<PlaybackProgress>): List<PlaybackProgress> {
    val seen = HashSet<Int>()
    return progress.filter { row -> row.seriesId == null || seen.add(row.seriesId) }
}
