package app.sync

import app.live.ProgramSearchRow
import app.m3u.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSearchResults(viewModel: SearchViewModel, query: String, normalizedQuery: String, source: String, tags: List<String>): SearchResultsState = withContext(Dispatchers.IO) {
    val context = viewModel.appContext
    // Result caps: 200 programs, VOD and series items, and 100 channels.
    val programs = viewModel.programDao.searchPrograms(query, normalizedQuery, 200)
    val channels = viewModel.channelDao.searchChannels(query, normalizedQuery, 100)
    val vods = viewModel.vodDao.searchVodItems(query, normalizedQuery, 200)
    val series = viewModel.seriesDao.searchSeriesItems(query, normalizedQuery, 200)
    val allGroups = viewModel.channelDao.getVisibleGroupNames()
    val progressDao = viewModel.playbackProgressDao
    // Skips the progress query when no VOD items matched.
    val vodProgressList = if (vods.isNotEmpty()) progressDao.getVodProgressByIds(AppUtils.resolveSourceName(context), vods.map { it.trackId }) else emptyList()
    val episodeProgressList = progressDao.getInProgress(AppUtils.resolveSourceName(context), "EPISODE").toMutableList()
    val now = System.currentTimeMillis()
    val channelIds = channels.mapNotNull { it.epgChannelId }.distinct()
    // Programs from six hours before until six hours after now
    val activePrograms = if (channelIds.isEmpty()) emptyList() else
        viewModel.programDao.programsForChannels(channelIds, now - 21600000, now + 21600000, 500)
    // A program counts as current when start <= now < end, so one ending exactly now is dropped.
    // If programs overlap, the last one per channel wins.
    val nowPlaying = activePrograms
        .filter { it.startTime <= now && it.endTime > now }
        .associateBy { it.epgChannelId }
        .mapValues { (_, program) ->
            ProgramSearchRow(program.title, program.description, program.startTime, program.endTime, 0, program.epgChannelId, null, null, null, null, 0, null, false)
        }
    val programAsActiveEpg = programs
        .sortedBy { it.startTime }
        .map { prog ->
            val subtitle = prog.displayName?.takeUnless { it.isBlank() } ?: prog.channelName ?: ""
            // The "program:" prefix keeps these keys apart from channel item keys.
            LiveSearchItem("program:${prog.epgChannelId ?: ""}:${prog.startTime}", prog.title.ifBlank { "Program" }, subtitle, prog.streamId, prog.epgChannelId, prog.displayName, prog.channelName, prog.logoUrl, prog.url, prog.groupTitle, prog.isFavorite, prog.startTime, prog.endTime, true, description = prog.description)
        }
    val channelItems = channels.map {
        // Channels without an EPG id look up the empty-string key.
        val prog = nowPlaying[it.epgChannelId ?: ""]
        val title = it.displayName?.takeUnless { name -> name.isBlank() } ?: it.name ?: ""
        LiveSearchItem("channel:${it.epgChannelId ?: ""}:${it.streamId}", title.ifBlank { "Channel" }, "Live channel", it.streamId, it.epgChannelId, it.displayName, it.name, it.logoUrl, it.url, it.groupTitle, it.isFavorite, null, null, false, prog?.title, epgDescription = prog?.description, epgStartTime = prog?.startTime, epgEndTime = prog?.endTime)
    }
    val vodProgressMap = vodProgressList.associateBy { it.contentId }
    // Episodes with no series id are grouped under 0. When several episodes share a series, the
    // last one in the list wins.
    val episodeBySeriesId = episodeProgressList.associateBy { it.seriesId ?: 0 }
    val vodItems = vods.map {
        // A zero or negative progress duration yields no resume position, which keeps the item out
        // of the featured list.
        VodSearchItem(item = it, resumePositionMs = vodProgressMap[it.trackId]?.durationMs?.takeIf { ms -> ms > 0L }, resumeContainer = vodProgressMap[it.trackId]?.content)
    }.sortedBy { it.item.name }
    val seriesItems = series.map {
        SeriesSearchItem(item = it, resumeEpisodeId = episodeBySeriesId[it.seriesId]?.contentId?.takeIf { eid -> eid > 0 }, resumePositionMs = episodeBySeriesId[it.seriesId]?.durationMs?.takeIf { ms -> ms > 0L })
    }.sortedBy { it.item.name }
    val rankedPrograms = viewModel.rankByMatch(programAsActiveEpg, source, tags, SearchCategory.PROGRAM)
    val rankedChannels = viewModel.rankByMatch(channelItems, source, tags, SearchCategory.CHANNEL)
    val rankedVod = viewModel.rankByMatch(vodItems, source, tags, SearchCategory.VOD)
    val rankedSeries = viewModel.rankByMatch(seriesItems, source, tags, SearchCategory.SERIES)
    // Featured order is fixed: favorite channels, favorite programs, then resumable VOD and
    // series, each group kept in ranked order.
    val featured = buildList {
        rankedChannels.filter { it.isFavorite }.forEach { add(LiveItem(item = it)) }
        rankedPrograms.filter { it.isFavorite }.forEach { add(LiveItem(item = it)) }
        rankedVod.filter { (it.resumePositionMs ?: 0L) > 0L }.forEach { add(VodResumeItem(item = it)) }
        rankedSeries.filter { (it.resumePositionMs ?: 0L) > 0L }.forEach { add(SeriesResumeItem(item = it)) }
    }
    SearchResultsState(query, LoadStatus.COMPLETE, null, featured, rankedChannels, rankedPrograms, allGroups, rankedVod, rankedSeries)
}
