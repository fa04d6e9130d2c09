package app.ui2

import app.remote.RemoteSyncDefaults
import dev.sluice.sluicebox.MainActivity

// Collects the shared flow for as long as the coroutine lives; never returns.
private suspend fun ChannelErrorEmitter(activity: MainActivity): Nothing = RemoteSyncDefaults.events.collect { val ui = it as UiState.ChannelsError; activity.epgErrorMessage = ui.message; activity.statusText = ui.message; activity.statusVisible = true }
