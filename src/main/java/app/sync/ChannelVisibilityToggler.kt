/*
 * Writes a visibility override for the channel on the IO dispatcher, then records the change and
 * increments the visibility revision counter.
 */
package app.sync

import app.live.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChannelViewModel.toggleChannelVisibility(log: (String) -> Unit, hidden: Boolean, channel: Channel) {
    withContext(Dispatchers.IO) { recordChannelVisit(channel, hidden) }
    recordChange("manual channel visibility changed")
    _visibilityRevision.value = _visibilityRevision.value + 1
    log(if (hidden) "Channel shown" else "Channel hidden")
}
