/*
 * Selects the Series tab, waits for two frames from the coroutine's frame clock, then sets the
 * session active, all from the class's invoke.
 */
@file:OptIn(ExperimentalComposeApi::class)

package app.ui2

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The monotonicFrameClock lookup throws unless the context carries a frame clock, as Compose
 * effect scopes do. setActive follows only after two frame callbacks.
 */
private suspend fun SeriesSectionLoader() { RemoteUiState.selectedTab.value = "Series"; repeat(2) { coroutineContext.monotonicFrameClock.withFrameNanos(seriesRoute) }; SessionStateHolder.setActive() }

/** The form the route content launches (arity and completion, as the compiled callers pass them). */
class SeriesSectionLoader(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SeriesSectionLoader()
    }
}
