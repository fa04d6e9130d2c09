/*
 * Opens a channel in full screen after asking the view model whether it is available: if it is,
 * the action runs only for a channel already loaded; if not, the pending scroll request and list
 * focus are cleared, and the action still runs unless the screen is restricted and the channel was
 * never loaded.
 */
package app.epg2

import app.live.Channel
import app.sync.ChannelViewModel
import app.sync.ActionHolder
import app.live.TimedProgram
import androidx.compose.runtime.MutableState

/** Checks that the channel is still available before opening it in full screen. */
suspend fun openFullScreenTask(
    viewModel: ChannelViewModel,
    channel: Channel,
    wasLoaded: Boolean,
    restrictedMode: Boolean,
    openFullScreenAction: ActionHolder,
    timedProgram: TimedProgram?,
    requestedChannel: MutableState<Channel?>,
    scrollRequestedChannel: MutableState<Int?>,
    listFocused: MutableState<Boolean>,
    autoReconnectMessage: MutableState<String?>,
) {
    if (viewModel.checkChannelAvailable(channel.number, forcedFallback = false)) {
        if (wasLoaded) {
            openFullScreenAction.run(channel, timedProgram)
        }
        return
    }

    requestedChannel.value = null
    scrollRequestedChannel.value = null
    listFocused.value = false
    if (wasLoaded || !restrictedMode) {
        openFullScreenAction.run(channel, timedProgram)
    } else {
        autoReconnectMessage.value = "Recent channel unavailable"
    }
}
