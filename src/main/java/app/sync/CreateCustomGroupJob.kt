/*
 * Adds a custom group to the current source on the IO dispatcher, refusing a trimmed name that
 * matches an existing group ignoring case, then signals a groups change and passes the outcome to
 * the callback.
 */
package app.sync

import app.sync.ChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates a custom group for the current source.
 */
internal suspend fun ChannelViewModel.createCustomGroup(
    groupName: String,
    callback: (Boolean, String) -> Unit
) {
    val created = withContext(Dispatchers.IO) {
        val sourceId = currentSourceId()
        val canonical = groupName.trim()
        // A failed lookup counts as no groups, so the insert still runs.
        val existing = runCatching { customLiveGroupDao.getGroupsForSource(sourceId) }
            .getOrDefault(emptyList())
        if (existing.any { it.name.equals(canonical, ignoreCase = true) }) {
            false
        } else {
            val id = customLiveGroupDao.insertGroup(app.live.CustomLiveGroup(sourceId, canonical, 0, System.currentTimeMillis()))
            // An insert id of -1 counts as failure.
            id != -1L
        }
    }
    notifyGroupsChanged()
    callback(created, if (created) "Custom group created" else "Group already exists")
}
