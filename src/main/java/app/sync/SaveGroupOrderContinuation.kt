/*
 * Saves group sort orders on IO, then reloads the groups so they reflect the saved order.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChannelViewModel.saveGroupOrder(log: (String) -> Unit, orders: List<Pair<String, String>>) {
    withContext(Dispatchers.IO) { sourceDao.saveGroupSortOrders(orders) }
    reloadGroups()
    log("Group order saved")
}
