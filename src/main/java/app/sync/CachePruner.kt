/*
 * Adds a named custom group under the view model's base URL and, if the insert returns a positive
 * id, rewrites the stored group order so that group sits at index 0.
 */
package app.sync

import app.live.CustomLiveGroup
import app.live.LiveGroupOrderOverride
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CachePruner(
    private val groupName: String,
    private val viewModel: ChannelViewModel
) {
    suspend fun prune(): Boolean {
        val baseUrl = viewModel.baseUrl()
        val now = System.currentTimeMillis()
        val id = viewModel.groupDao.insertGroup(CustomLiveGroup(baseUrl, groupName, 0, now))
        // A non-positive id counts as a failed insert, so the order is left alone and false is
        // returned.
        if (id <= 0L) {
            return id > 0L
        }
        // Names equal to the new one, ignoring case, are dropped so it appears only once.
        val others = withContext(Dispatchers.IO) { viewModel.groupsOf() }
            .map { it.name }
            .filterNot { it.equals(groupName, ignoreCase = true) }
        // The new group goes first, followed by the other groups in their current order.
        val ordered = listOf(groupName) + others
        viewModel.groupDao.replaceOrders(ordered.mapIndexed { index, name -> LiveGroupOrderOverride(index, baseUrl, name) })
        return id > 0L
    }
}
