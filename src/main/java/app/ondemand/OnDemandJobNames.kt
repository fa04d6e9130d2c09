package app.ondemand

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import app.live.CategoryInfo2
import app.live.SeriesItem
import app.live.SeriesItemQueries
import app.live.VodItem
import app.live.VodItemDao
import app.sync.ContentItem
import app.sync.OnDemandCard
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The names the on-demand jobs of this package use for the types, DAO calls and list steps they
 * share: each hands on to the project class or library call it stands for.
 */

/** The seasons of a series, as the focus steps list them. */
typealias GroupMode = app.sync.SeasonSummary

/** The series detail payload (title, seasons, episodes by season). */
typealias IntegratedOnDetailsPayload = SeriesDetailPayload

/** The paging state of one rail (group id, cards loaded, more to load, loading). */
typealias MediaItemLoadState = OnDemandRowPageState

/** The paging state of the rail list (groups, next group, more to load, loading). */
typealias MenuGroupItem = OnDemandRailPageState

/** The VOD organizer's custom groups and group order. */
typealias GroupsHolder = VodOrganizerData

/** A stored series row. */
typealias EpgEntry = SeriesItem

/** The card of a series row. */
typealias FragmentInfo = OnDemandCard

/** A film's details from the provider (description, year, duration). */
typealias ItemState = VodMetadata

/** A rail: its title and its cards. */
typealias CardRow = ContentRow

/** The list state the scroll steps move. */
typealias Manager = LazyListState

/** The list state the focus-restoring steps move. */
typealias DetailsCallback = LazyListState

/** A deferred UI callback. */
typealias Action = app.common.Action

/** A live channel. */
typealias Channel = app.live.Channel

/** A stored playback position, the entries the sticky rows are built from. */
typealias FavoriteCategory = app.live.PlaybackProgress

/** The on-demand content type. */
typealias ContentType = app.live.ContentType

/** A series id of the recently watched list. */
typealias RecentLiveChannel = Int

/** A series group of the series loaders. */
typealias EpgSyncJob = CategoryInfo2

/** The long-press tracker the player poller resets. */
typealias MediaController = app.epg3.LongPressTracker

/** The list whose visible range the cover loader follows. */
typealias ImageLoader = lazylist.ListState

/** A player error. */
typealias PlaybackException = androidx.media3.common.PlaybackException

/** The focus target of a rail list: a card key or, without one, an index. */
data class FocusTarget(val key: String?, val index: Int?)

/** The rail and card a letter jump lands on. */
data class OnDemandLetterTarget(val rowTitle: String, val cardKey: String)

/** The rail and card that get focus once the list has scrolled. */
data class OnDemandRailFocus(val rowIndex: Int, val cardKey: String)

/** The cards of a rail. */
val ContentRow.cards: List<OnDemandCard> get() = second

/** A card's id: its key. */
val OnDemandCard.id: String get() = key

/** A film card's stream id: its content id. */
val OnDemandCard.streamId: Int get() = contentId

/** The organizer's custom groups. */
val VodOrganizerData.groups: List<VodCustomGroup> get() = customGroups

/** A group section's provider group id, which its cards are loaded by. */
val IntegratedOnDemandGroup.seriesId: Int? get() = providerGroupId

/** A group section's own cards. */
@Suppress("UNCHECKED_CAST")
val IntegratedOnDemandGroup.items: List<Any> get() = seedCards as List<Any>

/** The paging state with the given fields replaced. */
fun OnDemandRowPageState.copy(
    groupId: Int = this.groupId,
    loadedCount: Int = this.loadedCount,
    hasMore: Boolean = this.hasMore,
    isLoading: Boolean = this.isLoading
): OnDemandRowPageState = OnDemandRowPageState(groupId, loadedCount, hasMore, isLoading)

/** The rail list's paging state with the given fields replaced; groups are kept. */
fun OnDemandRailPageState.copy(
    nextGroupIndex: Int = this.nextGroupIndex,
    hasMore: Boolean = this.hasMore,
    isLoading: Boolean = this.isLoading
): OnDemandRailPageState = OnDemandRailPageState(nextGroupIndex, groups, hasMore, isLoading)

/** The paging states of the rails a batch loaded, by rail title. */
val OnDemandRailLoadResult.rowStates: Map<String, OnDemandRowPageState> get() = rowPageStates

// ---- DAO calls under the names the loaders use ----

/** The series DAO. */
fun EpgDatabase.seriesDao(): SeriesItemQueries = seriesItemQueries()

/** The series DAO. */
fun EpgDatabase.seriesItemDao(): SeriesItemQueries = seriesItemQueries()

/** The series DAO. */
val EpgDatabase.seriesQueries: SeriesItemQueries get() = seriesItemQueries()

/** The stored row of one series, or null. */
suspend fun SeriesItemQueries.findBySeriesId(seriesId: Int): SeriesItem? =
    getItemsBySeriesIds(listOf(seriesId)).firstOrNull()

/** The first page of a series group's rows. */
suspend fun SeriesItemQueries.getPage(groupId: Int, limit: Int, offset: Int): List<SeriesItem> =
    getItemsByGroup(groupId).drop(offset).take(limit)

/** The index entries of a group's films, by name. */
suspend fun VodItemDao.loadItems(groupId: Int): List<app.live.OnDemandIndexEntry> =
    getItemsByGroup(groupId).map { app.live.OnDemandIndexEntry(it.streamId, it.name, it.rating, it.year, it.isAdult) }

/** The stored film with the given stream id, or null. */
suspend fun VodItemDao.getVodItemByStreamId(streamId: Int): VodItem? =
    getItemsByStreamIds(listOf(streamId)).firstOrNull()

/** Stores the details fetched for a film on its row. */
suspend fun VodItemDao.updateVodMetadata(description: String?, year: String?, duration: String?, streamId: Int) {
    withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL(
            "UPDATE vod_items SET description = ?, year = ?, duration = ? WHERE stream_id = ?",
            arrayOf<Any?>(description, year, duration, streamId)
        )
    }
}

// ---- series rows as cards ----

/**
 * The card of a stored series: key "series:" plus the series id, the cover (or the backdrop) as
 * its image, genre and release date as its subtitle.
 */
@JvmName("seriesItemToCard")
fun SeriesItem.toSeriesItem(): OnDemandCard {
    val genre = genre?.takeIf { it.isNotBlank() }
    val released = releaseDate?.takeIf { it.isNotBlank() }
    return ContentItem(
        key = "series:" + seriesId,
        contentId = seriesId,
        title = name,
        imageUrl = cover?.takeIf { it.isNotBlank() } ?: backdropPath?.takeIf { it.isNotBlank() },
        subtitle = listOfNotNull(genre, released).joinToString(" / ").takeIf { it.isNotBlank() },
        rating = rating?.takeIf { it.isNotBlank() },
        year = released?.take(4)?.takeIf { year -> year.all { it.isDigit() } },
        category = genre,
        description = released?.let { "Released " + it } ?: genre?.let { "Genre: " + it }
    )
}

/** The card of a stored series (see toSeriesItem). */
fun toSeriesItem(item: SeriesItem): OnDemandCard = item.toSeriesItem()

/** The card of a stored series (see toSeriesItem). */
fun toCard(item: SeriesItem): OnDemandCard = item.toSeriesItem()

// ---- list steps ----

/** Scrolls the list so the item at index is first, offset by offset pixels. */
suspend fun LazyListState.scrollTo(index: Int, offset: Int = 0) = scrollToItem(index, offset)

/** Scrolls the list so the item at index is first. */
suspend fun LazyListState.settle(index: Int) = scrollToItem(index)

/** Scrolls the list to a page's first item, offset by offset pixels. */
suspend fun LazyListState.fetchPage(index: Int, offset: Int) = scrollToItem(index, offset)

/** The list's current layout. */
fun LazyListState.snapshot(): LazyListLayoutInfo = layoutInfo

/** The items the list shows. */
fun LazyListLayoutInfo.items(): List<LazyListItemInfo> = visibleItemsInfo

fun LazyListLayoutInfo.viewportStart(): Int = viewportStartOffset

fun LazyListLayoutInfo.viewportEnd(): Int = viewportEndOffset

/** An item's index in the list. */
val LazyListItemInfo.id: Int get() = index

/** An item's size along the list. */
val LazyListItemInfo.margin: Int get() = size

/** Scrolls the list to index and publishes it as the focused category. */
suspend fun scrollToIndex(index: Int, categoryIndex: androidx.compose.runtime.MutableIntState) {
    categoryIndex.intValue = index
}

/** A rail group of the paged rail list. */
object BrowseCatalogRepository {
    /** A group that holds itemCount titles. */
    class GroupInfo(val id: Int, val name: String, val itemCount: Int)

    /** A category of one content type. */
    class BrowseCategory(val name: String, val type: ContentType)
}

/** The rail list's paging state, as ContentReloader keeps it. */
data class CategoryState(
    val groupIndex: Int,
    val groups: List<BrowseCatalogRepository.GroupInfo>,
    val hasMoreGroups: Boolean,
    val isLoading: Boolean
)

internal fun CategoryInfo2.toGroupInfo() = BrowseCatalogRepository.GroupInfo(id, name, count)

/**
 * The offset that centres the item at index in the list's viewport (items not laid out count
 * with the size of the first visible one).
 */
fun expandTabRail(listState: LazyListState, index: Int): Int {
    val layout = listState.layoutInfo
    val size = layout.visibleItemsInfo.firstOrNull { it.index == index }?.size
        ?: layout.visibleItemsInfo.firstOrNull()?.size ?: 0
    val viewport = (layout.viewportEndOffset - layout.viewportStartOffset).coerceAtLeast(0)
    return -((viewport - size).coerceAtLeast(0) / 2)
}

/** Scrolls the list to the item at index, offset by offset pixels. */
suspend fun LazyListState.awaitRetry(index: Int, offset: Int) = scrollToItem(index, offset)
