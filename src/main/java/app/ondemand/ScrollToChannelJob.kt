/*
 * Scrolls the Manager to a channel with an offset derived from a viewport snapshot. It then waits
 * 16 ms and runs the callback at the channel id's position.
 */
package app.ondemand

import app.common.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScrollToChannelJob(
    private val store: Manager,
    private val channelId: Int,
    private val callbacks: List<Action>,
) {
    suspend fun run(scope: CoroutineScope) {
        val snapshot = store.snapshot()
        val selectedItem =
            snapshot.items().firstOrNull { it.id == channelId } ?: snapshot.items().firstOrNull()
        val viewportSize =
            (snapshot.viewportEnd() - snapshot.viewportStart()).coerceAtLeast(0)
        // For example, viewportStart 0, viewportEnd 500 and margin 100 give symbol 400 and offset
        // -200. If no item matches, the first item is used, and a missing margin counts as 0.
        val symbol = viewportSize - (selectedItem?.margin ?: 0)
        // Negative offset that centres the item in the viewport
        val offset = -(
            snapshot.viewportStart() +
                symbol.coerceAtLeast(0) / 2
        )
        store.scrollTo(channelId, offset)
        delay(16)
        // The callbacks list is indexed by channel id, and an out-of-range lookup is swallowed by
        // runCatching.
        runCatching { callbacks[channelId].run() }
    }
}
