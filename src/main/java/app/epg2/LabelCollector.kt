package app.epg2

import app.live.ChannelDao

/** Maps each group ID to its non-blank name, skipping IDs that have none. */
private suspend fun LabelCollector(
    groupIds: List<Int>,
    channelDao: ChannelDao,
): Map<Int, String> =
    groupIds.mapNotNull { groupId ->
        channelDao.getGroupNameById(groupId)
            ?.takeIf(CharSequence::isNotBlank)
            ?.let { groupName -> groupId to groupName }
    }.toMap()
