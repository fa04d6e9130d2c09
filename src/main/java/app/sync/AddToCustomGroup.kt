/*
 * Adds a channel to a user-defined group and returns a status message for display. The group must
 * exist, and the channel is not added twice: it counts as present if its key is already stored for
 * the group or its id appears among the group's loaded channels.
 */
package app.sync

import app.live.Channel
import app.live.CustomLiveGroupChannel

internal suspend fun ChannelViewModel.addToCustomGroup(groupId: Long, channel: Channel): String {
    val group = customGroupDao.getGroupById(groupId) ?: return "Custom group unavailable"
    val key = channelKeyOf(channel)
    if (customGroupDao.getChannelCount(groupId, key) > 0 || loadGroupChannels(group).any { it.id == channel.id }) {
        return "Already in ${group.name}"
    }
    // The new row goes last: a group that already holds three channels gives it sort order 3.
    val sortOrder = customGroupDao.countChannelsInGroup(groupId)
    customGroupDao.insertChannel(
        CustomLiveGroupChannel(
            customGroupId = groupId,
            channelKey = key,
            favoriteChannelId = channel.id.takeIf { it > 0 },
            favoriteStreamId = channel.tvgId?.takeIf { it.isNotBlank() },
            favoriteUrl = channel.url?.takeIf { it.isNotBlank() },
            favoriteLogoUrl = channel.logo?.takeIf { it.isNotBlank() },
            favoriteNormalizedKey = normalizedKey(channel),
            favoriteName = channel.name?.takeIf { it.isNotBlank() },
            sortOrder = sortOrder,
            createdAtMs = System.currentTimeMillis()
        )
    )
    return "Added to ${group.name}"
}
