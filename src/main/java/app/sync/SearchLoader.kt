/*
 * Searches programmes, channels, VOD and series in the database on the IO dispatcher and merges in
 * saved watch progress and the programme airing now on each matched channel. Each category is then
 * ranked through the view model, and everything is packed into one results state. A featured list
 * is built from favourite live entries first, then from VOD and series items that have a positive
 * resume position.
 */
package app.sync

import app.live.ProgramSearchRow
import app.m3u.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSearchResults(viewModel: SearchViewModel, query: String, normalizedQuery: String, source: String, tags: List<String>): SearchResultsState = withContext(Dispatchers.IO) {
    val context = viewModel.context
    val programs = viewModel.programDao.searchPrograms(query, normalizedQuery, 200)
    val channels = viewModel.channelDao.searchChannels(query, normalizedQuery, 100)
    val vods = viewModel.liveGroupDao.searchVodItems(query, normalizedQuery, 200)
    val series = viewModel.vodDao.searchSeriesItems(query, normalizedQuery, 200)
    val allGroups = viewModel.channelDao.getVisibleGroupNames()
    val progressDao = viewModel.seriesDao
    // VOD progress is fetched only for the matched stream ids, and the query is skipped when
    // nothing matched; episode progress covers every in-progress episode of the source.
    val vodProgressList = if (vods.isNotEmpty()) progressDao.getVodProgressByIds(AppUtils.resolveSourceName(context), ArrayList(vods.map { it.streamId })) else emptyList()
    val episodeProgressList = progressDao.getInProgress(AppUtils.resolveSourceName(context), "EPISODE").toMutableList()
    val now = System.currentTimeMillis()
    val channelIds = channels.mapNotNull { it.tvgId }.distinct()
    // Programs from six hours before until six hours after now
    val activePrograms = if (channelIds.isEmpty()) emptyList() else
        viewModel.programDao.programsForChannels(channelIds, now - 21600000, now + 21600000, 500)
    // A programme counts as airing when now falls in its window, with the start inclusive and the
    // end exclusive, so one running 10:00–11:00 is dropped at exactly 11:00; if windows overlap on
    // a channel, associateBy keeps the last one.
    val nowPlaying = activePrograms
        .filter { it.startMs <= now && it.endMs > now }
        .associateBy { it.channelId }
        .mapValues { (_, program) ->
            ProgramSearchRow(program.title, program.description, program.startMs, program.endMs, 0, program.channelId, null, null, null, null, 0, null, false)
        }
    val programAsActiveEpg = programs
        .sortedBy { it.startMs }
        .map { prog ->
            val subtitle = prog.channelName?.takeUnless { it.isBlank() } ?: prog.tvgName ?: ""
            LiveSearchItem("program:${prog.tvgId ?: ""}:${prog.startMs}", prog.programTitle.ifBlank { "Program" }, subtitle, prog.channelId, prog.tvgId, prog.channelName, prog.tvgName, prog.tvgLogo, prog.url, prog.groupName, prog.isFavorite, prog.startMs, prog.endMs, true, null, prog.programDescription, null, null, null)
        }
    val channelItems = channels.map {
        // The key is the channel's tvgId, matching the ids sent to programsForChannels; a channel
        // without one looks up the empty key.
        val prog = nowPlaying[it.tvgId ?: ""]
        val title = it.channelName?.takeUnless { name -> name.isBlank() } ?: it.tvgName ?: ""
        LiveSearchItem("channel:${it.tvgId ?: ""}:${it.channelId}", title.ifBlank { "Channel" }, "Live channel", it.channelId, it.tvgId, it.channelName, it.tvgName, it.tvgLogo, it.url, it.groupName, it.isFavorite, null, null, false, prog?.programTitle, null, prog?.programDescription, prog?.startMs, prog?.endMs)
    }
    val vodProgressMap = vodProgressList.associateBy { it.contentId }
    // Null series ids collapse onto key 0, and when a series has several in-progress episodes, the
    // last one in the list wins.
    val episodeBySeriesId = episodeProgressList.associateBy { it.seriesId ?: 0 }
    val vodItems = vods.map {
        // A zero or negative stored position yields no resume position, which keeps the item out
        // of the featured list.
        VodSearchItem(it, vodProgressMap[it.streamId]?.positionMs?.takeIf { ms -> ms > 0L }, vodProgressMap[it.streamId]?.containerExtension)
    }.sortedBy { it.item.name }
    val seriesItems = series.map {
        // The episode id and its position are each kept only when positive, so a stored zero
        // leaves the series without a resume target.
        SeriesSearchItem(it, episodeBySeriesId[it.seriesId]?.contentId?.takeIf { eid -> eid > 0 }, episodeBySeriesId[it.seriesId]?.positionMs?.takeIf { ms -> ms > 0L })
    }.sortedBy { it.item.name }
    val rankedPrograms = viewModel.rankByMatch(programAsActiveEpg, source, tags, SearchCategory.PROGRAM)
    val rankedChannels = viewModel.rankByMatch(channelItems, source, tags, SearchCategory.CHANNEL)
    val rankedVod = viewModel.rankByMatch(vodItems, source, tags, SearchCategory.VOD)
    val rankedSeries = viewModel.rankByMatch(seriesItems, source, tags, SearchCategory.SERIES)
    // Favourite channels and favourite programmes come first, then resumable VOD and series, each
    // group keeping its ranked order.
    val featured = buildList {
        rankedChannels.filter { it.isFavorite }.forEach { add(LiveItem(it)) }
        rankedPrograms.filter { it.isFavorite }.forEach { add(LiveItem(it)) }
        rankedVod.filter { (it.resumePositionMs ?: 0L) > 0L }.forEach { add(VodResumeItem(it)) }
        rankedSeries.filter { (it.resumePositionMs ?: 0L) > 0L }.forEach { add(SeriesResumeItem(it)) }
    }
    // The status is always COMPLETE here, since any failure in the DAO calls propagates out of
    // withContext instead of producing a state.
    SearchResultsState(query, LoadStatus.COMPLETE, null, featured, rankedChannels, rankedPrograms, allGroups, rankedVod, rankedSeries, 0)
}
