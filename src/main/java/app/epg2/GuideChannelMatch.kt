@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.runtime.MutableState
import app.live.Channel
import app.sync.ChannelViewModel

/** True when both are the same channel: the same row id, or the same channel key. */
fun Channel.isSameChannel(other: Channel): Boolean =
    id == other.id || ChannelViewModel.channelKey(this) == ChannelViewModel.channelKey(other)

/** isSameChannel under the name the grid selection calls. */
fun Channel.matchesChannel(other: Channel): Boolean = isSameChannel(other)

/** Writes a guide flag state. */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
