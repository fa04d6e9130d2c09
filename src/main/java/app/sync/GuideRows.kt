package app.sync

import app.channel.ChannelTimeline
import app.dvr.DvrAndEpgUtils
import app.epg.channel.ChannelSortCoroutine
import app.live.Channel
import app.live.Program
import app.live.TimedProgram
import epg.EpgChannelOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The guide rows of one group for the window [startMs, endMs): its visible live channels, each
 * with the stored programmes that overlap the window as TimedPrograms in start order (the stored
 * times already carry the source's guide offset). A blank title or the home group lists every
 * visible live channel outside the hidden groups. The rows follow the group's stored channel order (ChannelSortCoroutine).
 */
internal suspend fun ChannelViewModel.loadGuideRows(groupTitle: String, startMs: Long, endMs: Long): List<ChannelTimeline> {
    // A channel hidden through Channel Show / Hide (or a phone's channelVisibility) stays out too.
    val hiddenKeys = loadHiddenChannelKeys()
    val channels: List<Channel> = groupChannels(groupTitle).filter { keyOf(it) !in hiddenKeys }
    // The group's stored channel order (provider order when none is stored) sorts the rows.
    @Suppress("UNCHECKED_CAST")
    val sorted = withContext(Dispatchers.IO) {
        val order = DvrAndEpgUtils.getChannelOrder(appContext, sourceId(), groupTitle) ?: EpgChannelOrder.PROVIDER
        (ChannelSortCoroutine(channels, order, groupTitle, null, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    } as List<ChannelTimeline>
    val rows = withContext(Dispatchers.IO) {
        loadRows(sorted, startMs, endMs)
    }
    val timelines = timedRows(rows)
    channelList.value = timelines
    windowStart = startMs
    windowEnd = endMs
    return timelines
}

/** The rows with their programmes as the guide reads them: TimedPrograms in start order. */
internal fun timedRows(rows: List<ChannelTimeline>): List<ChannelTimeline> = rows.map { row ->
    val programs = row.programs.mapNotNull { item ->
        when (item) {
            is TimedProgram -> item
            is Program -> TimedProgram(item, item.startMs, item.endMs)
            else -> null
        }
    }.sortedBy { it.startMs }
    ChannelTimeline(row.channel, programs)
}

/** The visible live channels of one group as loadGuideRows picks them, the ones hidden by key included. */
internal suspend fun ChannelViewModel.groupChannels(groupTitle: String): List<Channel> {
    // A custom group lists the channels put in it, Favorites the favourite ones; the home lists none
    // of a hidden group (ChannelGroupStore).
    val hiddenGroups = app.m3u.ChannelGroupStore(appContext).hiddenLocations()
    val customKeys = withContext(Dispatchers.IO) {
        customLiveGroupDao.getGroupsByName(baseUrl(), groupTitle).firstOrNull()?.let { customLiveGroupDao.groupChannelKeys(it.id).toSet() }
    }
    return withContext(Dispatchers.IO) { channelDao.getAll() }
        .filter { !it.hidden && !it.isVod && !it.isSeriesFlag }
        .filter {
            when {
                customKeys != null -> keyOf(it) in customKeys
                groupTitle == "Favorites" -> it.isFavorite
                groupTitle.isBlank() || groupTitle == ChannelViewModel.HOME_GROUP -> app.m3u.ChannelGroupStore.groupKey(it.groupTitle.orEmpty()) !in hiddenGroups
                else -> it.groupTitle == groupTitle
            }
        }
}
