/*
 * Fills the channel state for a source, reading from the view model on the IO dispatcher. A blank
 * source or any of the three flags set yields an empty list instead.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import app.sync.ChannelViewModel
import app.live.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun channelListLoader2(
    source: String,
    b: Boolean,
    c: Boolean,
    d: Boolean,
    viewModel: ChannelViewModel,
    channels: MutableState<List<Channel>>,
    loadedSource: MutableState<String>,
) {
    channels.value = if (source.isBlank() || b || c || d) {
        emptyList()
    } else {
        withContext(Dispatchers.IO) { viewModel.fetchChannelsForSource(source) }
    }
    // This is set even when the list was cleared, so it always holds the last source requested.
    loadedSource.value = source
}
