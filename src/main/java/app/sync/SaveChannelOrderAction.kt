/*
 * Saves a manual channel order by running SaveOrderJob on the IO dispatcher, then logs the event,
 * increments host.orderRevision by one and reports "Channel order saved" through log.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveChannelOrderAction(
    private val host: ChannelViewModel,
    private val log: (String?) -> Unit,
    private val orderedChannelIds: List<Int?>?,
    private val playlistId: String?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SaveOrderJob(playlistId, orderedChannelIds, host).invoke()
        }
        host.logEvent("manual channel order saved")
        host.orderRevision.value = host.orderRevision.value + 1
        log("Channel order saved")
    }
}
