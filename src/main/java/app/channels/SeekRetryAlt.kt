/*
 * Repeats a seek only while the flag is set, clamping the stored index into the channel list's
 * bounds before calling the manager.
 */
package app.channels

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.live.Channel
import seek.Manager

suspend fun seekRetryAlt(
    channels: List<Channel>,
    service: Manager,
    state: MutableState<Boolean>,
    config: MutableIntState
) {
    if (!state.value) return
    if (channels.isEmpty()) return
    val index = config.intValue.coerceIn(0, channels.lastIndex)
    service.seekTo(index)
}
