package app.sync

import app.sync.ChannelViewModel

/**
 * Finds a custom group of the current source by name (case-insensitive) and deletes it.
 * Returns whether the group was found.
 */
internal suspend fun ChannelViewModel.removeCustomGroup(name: String): Boolean {
    val sourceId = currentSourceId()
    // Only the first case-insensitive match is removed; its stored name, not the argument, is used
    // for the deletes.
    val group = customLiveGroupDao.getGroupsForSource(sourceId)
        .firstOrNull { it.name.equals(name, ignoreCase = true) } ?: return false
    customLiveGroupDao.deleteGroup(sourceId, group.name)
    customLiveGroupDao.deleteGroupChannels(sourceId, group.name)
    customLiveGroupDao.deleteByCreatedAt(group.createdAtMs)
    return true
}
