package app.ui2

import app.remote.RemoteSyncDefaults
import dev.sluice.sluicebox.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Collects the shared flow for as long as the coroutine lives; never returns.
private suspend fun ChannelErrorEmitter(activity: MainActivity): Nothing = RemoteSyncDefaults.syncConfigState.collect { val ui = it as UiState.ChannelsError; activity.epgErrorMessage = ui.message; activity.statusText = ui.message; activity.statusVisible = true }

/** The form MainActivity launches: a suspend block for its lifecycle scope. */
class ChannelErrorEmitter(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChannelErrorEmitter(activity)
    }
}
