package app.ui2

import app.remote.RemoteFavoriteDefaults
import dev.sluice.sluicebox.MainActivity

// Collects the state flow for as long as the coroutine lives; never returns.
private suspend fun ErrorFlowEmitter(activity: MainActivity): Nothing = RemoteFavoriteDefaults.uiState.collect { val ui = it as UiState.Error; activity.statusText = ui.message; activity.statusVisible = true }
