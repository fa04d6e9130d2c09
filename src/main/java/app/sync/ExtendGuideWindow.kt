/*
 * Grows the guide's loaded time window forward or backward, one step at a time, until no further
 * range is allowed or a newer request changes the anchor. Each step loads programs off the main
 * thread, merges them in, then moves one edge of the window. At the end it scrolls back to the
 * selected channel. Failures other than cancellation are only logged.
 */
package app.sync

import android.util.Log
import app.m3u.AppUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun ChannelViewModel.extendGuideWindow(
    anchorTime: Long,
    forward: Boolean
) {
    try {
        // The loop ends through the break once clampRange returns null, or when another call
        // changes currentAnchor.
        while (anchorTime == currentAnchor) {
            val requestedRange = AppUtils.clampRange(
                forward = forward,
                windowStart = windowStart,
                windowEnd = windowEnd,
                boundaryLimit = if (forward) forwardLimit else backwardLimit,
                now = analyticsContext.value.nowMs,
                padding = padding,
                maxSpan = maxSpan
            ) ?: break

            // Only reload channels that are visible or already hold programs
            val torrentGuideRefresh = guidePrograms.value
                .filterNot { timeline ->
                    !visibleIds.contains(keyOf(timeline.channel)) && timeline.programs.isEmpty()
                }
                .map { it.channel }

            val refreshedWindow = withContext(Dispatchers.IO) {
                loadWindowPrograms(torrentGuideRefresh, requestedRange)
            }
            // Stops here if the coroutine was cancelled during the load, before any state is
            // changed.
            coroutineContext.ensureActive()

            // A newer request took over while loading
            if (anchorTime != currentAnchor) {
                return
            }

            applyWindowData(refreshedWindow)
            if (forward) {
                windowEnd = requestedRange.end
            } else {
                windowStart = requestedRange.start
            }
            // Drops visible keys for channels that the load did not return.
            visibleIds.retainAll(refreshedWindow.map { keyOf(it.channel) }.toSet())
            Log.d(
                "EpgLazy",
                "Extended " + (if (forward) "forward" else "backward") + " ${requestedRange.start} -> ${requestedRange.end} programs=${refreshedWindow.sumOf { it.programs.size }}"
            )
        }

        val index = guidePrograms.value.indexOfFirst { keyOf(it.channel) == selectedKey }
        if (anchorTime == currentAnchor && index >= 0) {
            scrollTo(index)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the catch below does not swallow it.
        throw e
    } catch (e: Exception) {
        Log.e("EpgLazy", "Failed to extend guide time window", e)
    }
}
