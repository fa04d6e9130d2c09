package app.ui2

import app.remote.RemoteFavoriteDefaults
import dev.sluice.sluicebox.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Collects the state flow for as long as the coroutine lives; never returns.
private suspend fun ErrorFlowEmitter(activity: MainActivity): Nothing = RemoteFavoriteDefaults.favoriteListConfig.collect { val ui = it as UiState.Error; activity.statusText = ui.message; activity.statusVisible = true }

/** The form MainActivity launches: a suspend block for its lifecycle scope. */
class ErrorFlowEmitter(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorFlowEmitter(activity)
    }
}
