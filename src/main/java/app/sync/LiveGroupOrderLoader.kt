/*
 * Gathers the current source's live groups and order overrides, then applies the ordering on the
 * main thread.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveGroupOrderLoader(private val owner: ChannelViewModel) {
    suspend fun load() {
        val sourceId = owner.sourceId()
        val groups = owner.liveGroupDao.getGroupsForSource(sourceId)
        // Keeps lowercased names of groups that still contain channels, so empty groups are
        // dropped.
        val groupNames = groups
            .filter { owner.liveGroupDao.countChannelsInGroup(it.id) > 0 }
            .map { it.name.lowercase() }
            .toSet()
        // Names that differ only in case collapse to one key, and the last override wins.
        val orderOverrides = owner.liveGroupDao.getOrderOverrides(sourceId)
            .associateBy({ it.groupName.lowercase() }, { it.orderIndex })
        withContext(Dispatchers.Main) {
            owner.applyLiveGroupOrder(groups, groupNames, orderOverrides)
        }
    }
}
