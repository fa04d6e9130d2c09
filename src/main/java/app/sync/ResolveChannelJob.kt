/*
 * Looks up a channel and its group name, and returns null unless both exist. When persist is set,
 * it first saves the channel as the current playback state.
 */
package app.sync

import app.live.Channel
import app.sync.ChannelViewModel

/**
 * Resolves a channel and its group name by id and optionally persists the selection.
 */
internal suspend fun ChannelViewModel.resolveChannel(channelId: Int, persist: Boolean): Pair<Channel, String>? {
    val entity = channelDao.findByChannelId(channelId) ?: return null
    // A groupId of zero or less means no group, so the result is null.
    val groupId = entity.groupId.takeIf { it > 0 } ?: return null
    val groupName = channelDao.getGroupNameById(groupId) ?: ""

    // A missing or blank group name also gives null.
    val canonicalGroupName = groupName.ifBlank { null } ?: return null
    if (persist) {
        playbackStateStore.save(
            PlaybackState(
                listId = 1,
                itemId = entity.id,
                groupId = groupId,
                updatedAtMs = System.currentTimeMillis()
            )
        )
    }
    return Pair(entity, canonicalGroupName)
}
