package app.sync

import android.content.Context
import app.common.AppHelpers
import app.live.Channel
import app.live.ChannelDao
import app.live.CustomLiveGroupDao
import app.live.LiveGroupOrderOverride
import app.live.MediaEventRelay
import app.live.PlaybackState
import app.live.ProgramWriter
import app.m3u.AppUtils
import app.playlist.PlaylistSourceProfile
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.theme.AnalyticsContext
import androidx.room.RoomDatabase
import coil.ImageLoader

// The pieces the guide loaders and the source jobs of this package reach through other classes.

/**
 * The time the guide engine profile measures its window from: now, to the half hour the guide's
 * window is aligned to, so it holds still while extendGuideWindow steps towards now + maxSpan.
 */
val AnalyticsContext.nowMs: Long
    get() = System.currentTimeMillis().let { it - it % (30 * 60 * 1000L) }

/** How far past now the first guide load reaches: six hours. */
val AnalyticsContext.lookAheadMs: Long
    get() = 6 * 60 * 60 * 1000L

/** The channels whose programmes one guide query reads. */
val AnalyticsContext.batchSize: Int
    get() = ChannelViewModel.ROW_WINDOW

/** The logo loads the guide runs at once after its first rows. */
val AnalyticsContext.prefetchParallelism: Int
    get() = 4

/** A span of guide time, from start until end. */
data class GuideRange(val start: Long, val end: Long)

/**
 * The next step of a growing guide window: one padding step past its end (forward) or before its
 * start, kept within boundaryLimit (the end or start of the stored guide) and within maxSpan of
 * now. Null when the window already reaches that limit.
 */
fun AppUtils.clampRange(
    forward: Boolean,
    windowStart: Long,
    windowEnd: Long,
    boundaryLimit: Long,
    now: Long,
    padding: Long,
    maxSpan: Long,
): GuideRange? = if (forward) {
    val limit = minOf(boundaryLimit, now + maxSpan)
    if (windowEnd >= limit) null else GuideRange(windowEnd, minOf(windowEnd + padding, limit))
} else {
    val limit = maxOf(boundaryLimit, now - maxSpan)
    if (windowStart <= limit) null else GuideRange(maxOf(windowStart - padding, limit), windowStart)
}

/** The image loader the guide prefetches channel logos with. */
fun AppHelpers.Companion.createImageLoader(context: Context): ImageLoader = buildImageLoader(context)

/** snapOffset under the name the guide offset change calls. */
fun AppHelpers.Companion.roundUtcOffset(minutes: Int): Int = snapOffset(minutes)

/** The active source profile, or null when none is set up. */
fun SourceRepository.currentSource(): PlaylistSourceProfile? = activeSource

fun SourceRepository.activeSource(): PlaylistSourceProfile? = activeSource

/** Stores a new guide time offset for a source; the stored profile, or null when it is gone. */
fun SourceRepository.updateEpgOffset(offsetMinutes: Int, sourceId: String): PlaylistSourceProfile? =
    updateSourceEpgOffset(offsetMinutes, sourceId)

/** A copy of the profile with isActive replaced. */
fun PlaylistSourceProfile.copy(isActive: Boolean): PlaylistSourceProfile = PlaylistSourceProfile(
    id, name, config, customXmltvUrl, capabilities, epgOffsetMinutes, isActive, createdAtMs, updatedAtMs
)

/** Stores the live group order of a source: pairs of source id and group name, in their order. */
suspend fun CustomLiveGroupDao.saveGroupSortOrders(orders: List<Pair<String, String>>) {
    replaceOrders(orders.mapIndexed { index, (sourceId, groupName) -> LiveGroupOrderOverride(index, sourceId, groupName) })
}

/** Xtream sources read their guide from the provider's short EPG instead of the stored guide. */
class XtreamEpg {
    fun canLoad(source: PlaylistSourceProfile): Boolean = source.config is XtreamPlaylistConfig
}

/** The live group names of the stored channels, for the guide's group fallback. */
class LiveGroupNames(private val channelDao: ChannelDao) {
    /** The first visible live group, or null when no channel is stored. */
    suspend fun firstLiveGroupName(): String? = channelDao.getVisibleGroupNames().firstOrNull()
}

class LiveGroupRepository(@JvmField val groupDao: LiveGroupNames)

/** The playback_state row (id 1): the channel that is playing and the group it was chosen from. */
class PlaybackStateStore(private val relay: MediaEventRelay) {
    fun save(state: PlaybackState) {
        val database = relay.store as RoomDatabase
        val writer = relay.delegate as ProgramWriter
        database.runInTransaction { writer.upsert(state) }
    }
}

/** A playback_state row by the names the channel jobs give its columns. */
fun PlaybackState(listId: Int, itemId: Int, groupId: Int, updatedAtMs: Long): PlaybackState =
    app.live.PlaybackState(listId, itemId, groupId, updatedAtMs)

/** Saves the manual order of the given channels under a group of the active source. */
class SaveOrderJob(
    private val groupName: String?,
    private val orderedChannelIds: List<Int?>?,
    private val viewModel: ChannelViewModel,
) {
    suspend fun invoke() {
        val ids = orderedChannelIds.orEmpty().filterNotNull()
        val byId = viewModel.channelDao.findByChannelIds(ids).associateBy { it.id }
        val channels: List<Channel> = ids.mapNotNull { byId[it] }
        viewModel.syncItems(groupName ?: viewModel.selectedGroup.value.orEmpty(), channels)
    }
}

/** A series info row, as the series screen's loaders name it. */
typealias SeriesInfoEntity = app.live.SeriesItem

/** A stored episode row, as the series screen's loaders name it. */
typealias EpisodeInfoEntity = app.live.SeriesEpisode

/** The stored episodes of a series, read through the episodes DAO. */
class EpisodeFeed(private val dao: app.live.SeriesEpisodeDao) {
    fun getEpisodesBySeries(seriesId: Int): kotlinx.coroutines.flow.Flow<List<EpisodeInfoEntity>> =
        kotlinx.coroutines.flow.flow { emit(dao.getBySeriesId(seriesId)) }
}

/** The episodes feed of the series screen. */
internal val SeriesDetailViewModel.favoriteDao: EpisodeFeed
    get() = EpisodeFeed(dev.sluice.sluicebox.data.EpgDatabase.getInstance(appContext).dvrDao())


/** The key a channel is known by across loads, for the jobs that extend the view model. */
fun ChannelViewModel.channelKey(channel: Channel): String = ChannelViewModel.channelKey(channel)
