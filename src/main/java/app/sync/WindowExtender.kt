/*
 * Grows the loaded EPG row window to cover a visible range, optionally resetting first, and always
 * clears the extending flag, even on failure.
 */
package app.sync

import android.util.Log
import kotlin.math.max
import kotlin.math.min

suspend fun ChannelViewModel.extendWindow(
    isEmpty: Boolean,
    needsForward: Boolean,
    group: String,
    start: Long,
    endExclusive: Long
) {
    try {
        if (isEmpty) {
            resetLoadedWindow(keepRows = false, cancelLoadAll = false)
        }
        if (needsForward) {
            Log.d(
                "ChannelViewModel",
                "Active EPG window moved beyond loaded rows. Extending '$group'. visible=$start-$endExclusive loaded=$loadedStart-$loadedEnd"
            )
            // With no rows there is no window to widen, so the group loads from scratch.
            if (rows.isEmpty()) {
                loadInitialRows(group)
            } else {
                // Widens each side separately: loaded 100-200 with visible 80-220 becomes 80, then
                // 220.
                windowStart = min(windowStart, start)
                updateWindow(false)
                windowEnd = max(windowEnd, endExclusive)
                updateWindow(true)
            }
        }
    } finally {
        extending = false
    }
}
