/*
 * Maps a search item to a channel id and group name, preferring the database match. A group name
 * is looked up only for a positive group id, and a blank name falls back to the item's own
 * non-blank group.
 */
package app.epg.jobs

import app.sync.LiveSearchItem
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun resolveChannel(
    channelDao: EpgDatabase,
    channel: LiveSearchItem
): Pair<Int, String?> {
    val matched = findChannel(channelDao, channel)
    val groupId = matched?.id ?: channel.channelId
    val dbGroup = matched?.groupId?.takeIf { it > 0 }
        ?.let { channelDao.channelDao().getGroupNameById(it) }
        ?.takeIf { it.isNotBlank() }
    val group = dbGroup ?: channel.groupName?.takeIf { it.isNotBlank() }
    return Pair(groupId, group)
}
