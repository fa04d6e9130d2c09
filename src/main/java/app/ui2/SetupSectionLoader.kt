/*
 * Selects the Setup tab, lets two frames pass on the coroutine's frame clock, then marks the
 * session active through the class's invoke.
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
 * A frame clock must be present in the coroutine context, as in Compose effects, or the lookup
 * throws. The session becomes active only after two frames.
 */
private suspend fun SetupSectionLoader() { RemoteUiState.selectedTab.value = "Setup"; repeat(2) { coroutineContext.monotonicFrameClock.withFrameNanos(setupRoute) }; SessionStateHolder.setActive() }

/** The form the route content launches (arity and completion, as the compiled callers pass them). */
class SetupSectionLoader(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetupSectionLoader()
    }
}
