/*
 * Seeks the manager to the stored index clamped into the list's range, so 9 with 5 channels
 * becomes 4.
 */
package app.channels

import androidx.compose.runtime.MutableIntState
import app.live.Channel
import seek.Manager

suspend fun scheduleSeek(
    channels: List<Channel>,
    service: Manager,
    config: MutableIntState
) {
    if (channels.isEmpty()) return
    val index = config.intValue.coerceIn(0, channels.lastIndex)
    service.seekTo(index)
}
