package app.epg.jobs

import app.live.Channel
import app.sync.LiveSearchItem
import dev.sluice.sluicebox.data.EpgDatabase

/**
 * The stored channel a live search result stands for: by its channel id, then its tvg id, then
 * its stream url. Ids of zero or below and blank keys are skipped; null when nothing matches.
 */
internal suspend fun findChannel(database: EpgDatabase, item: LiveSearchItem): Channel? {
    val dao = database.channelDao()
    if (item.channelId > 0) {
        dao.findByChannelId(item.channelId)?.let { return it }
    }
    item.tvgId?.takeIf { it.isNotBlank() }?.let { tvgId -> dao.findByTvgId(tvgId)?.let { return it } }
    item.url?.takeIf { it.isNotBlank() }?.let { url -> dao.findByUrl(url)?.let { return it } }
    return null
}
