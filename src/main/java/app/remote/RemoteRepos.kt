package app.remote

import app.live.PlaybackProgress
import app.live.PlaybackProgressDao
import app.live.Program
import app.live.ProgramRepository
import app.live.ProgramSearchRow
import app.live.SeriesEpisode
import app.live.SeriesEpisodeDao
import app.live.SeriesItem
import app.live.SeriesItemQueries
import app.live.VodItem
import app.live.VodItemDao

// The tables the phone's search and series requests read, each handed on to its DAO.

/** Guide programmes. */
class RemoteCatalogRepo(private val programs: ProgramRepository) {
    /** Programmes of live channels whose title holds query, or alt when alt is not blank. */
    suspend fun searchPrograms(query: String, alt: String, limit: Int): List<ProgramSearchRow> =
        programs.searchPrograms(query, alt, limit)

    /** Programmes of these tvg ids that overlap fromMs..toMs; at most limit. */
    suspend fun programsBetween(tvgIds: List<String>, fromMs: Long, toMs: Long, limit: Int): List<Program> =
        programs.programsForChannels(tvgIds, fromMs, toMs, limit)
}

/** Films. */
class RemoteVodRepo(private val dao: VodItemDao) {
    /** Films of the given source type whose name holds query, or alt when alt is not blank. */
    suspend fun vodSearch(sourceType: String, query: String, alt: String, limit: Int): List<VodItem> =
        dao.searchVodItems(query, alt, limit).filter { it.sourceType == null || it.sourceType == sourceType }
}

/** Series, and the channel groups of the guide. */
class RemoteGroupRepo(
    private val series: SeriesItemQueries,
    private val guide: RemoteEpgService,
    val guideRepo: RemoteGuideRepo,
) {
    /** Series of the given source type whose name holds query, or alt when alt is not blank. */
    suspend fun seriesSearch(sourceType: String, query: String, alt: String, limit: Int): List<SeriesItem> =
        series.searchSeriesItems(query, alt, limit).filter { it.sourceType == null || it.sourceType == sourceType }

    /** The series with these series ids. */
    suspend fun getItemsByGroup(seriesIds: List<Int>): List<SeriesItem> = series.getItemsBySeriesIds(seriesIds)

    /** The visible groups, Favorites and DVR first when they have channels. */
    suspend fun groupNames(): List<String> = guide.loadVisibleGroups()

    /** Every group with its visible flag. */
    suspend fun allGroups(): List<CategoryEntry> = guide.loadGroupStates()

    /** The DVR group's rows: the channels with playable recordings, from startMs. */
    suspend fun dvrRows(startMs: Long): List<GuideRow> = guide.buildTimeline(startMs).toGuideRows()
}

/** Episodes of series. */
class RemoteEpisodeRepo(private val dao: SeriesEpisodeDao) {
    suspend fun getEpisodesBySeries(seriesId: Int): List<SeriesEpisode> = dao.getBySeriesId(seriesId)
}

/** Playback positions of films and episodes. */
class RemotePlaybackRepo(private val dao: PlaybackProgressDao) {
    suspend fun progressForStreams(sourceKey: String, streamIds: List<Int>): List<PlaybackProgress> =
        dao.getVodProgressByIds(sourceKey, ArrayList(streamIds))

    /** Unfinished entries of one content type ("VOD", "EPISODE"). */
    suspend fun progressFor(sourceKey: String, contentType: String): List<PlaybackProgress> =
        dao.getInProgress(sourceKey, contentType)
}

/** A guide group and whether it is shown. */
data class CategoryEntry(val name: String, val isVisible: Boolean) {
    /** isVisible under the name the guide version request reads it by. */
    val visible: Boolean get() = isVisible
}
