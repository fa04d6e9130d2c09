/*
 * Fetches the full card matching the target's key and hands it to the callback only if the
 * selection has not moved on.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard

class ChannelSelector(
    private val service: suspend (List<Int>) -> List<OnDemandCard>,
    private val target: OnDemandCard,
    private val channelId: String?,
    private val callback: (OnDemandCard) -> Unit,
    private val selectedState: MutableState<String?>
) {
    suspend fun select() {
        val fullItem = service(listOf(target.contentId)).firstOrNull { it.key == target.key }
        // Checked after the suspending fetch, so a result for a stale channel is dropped.
        if (selectedState.value != channelId) return
        if (fullItem != null) callback(fullItem)
    }
}
