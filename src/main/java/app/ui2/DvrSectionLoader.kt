@file:OptIn(ExperimentalComposeApi::class)

package app.ui2

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

// Waits two frames before marking the session active.
private suspend fun DvrSectionLoader() { RemoteUiState.selectedTab.value = "DVR"; RemoteUiState.clearDraftText(); RemoteUiState.clearSessionId(); RemoteUiState.clearPairingCode(); RemoteUiState.clearLastError(); RemoteUiState.resetSyncTimes(); repeat(2) { coroutineContext.monotonicFrameClock.withFrameNanos(dvrRoute) }; SessionStateHolder.setActive() }

/** The form the route content launches (arity and completion, as the compiled callers pass them). */
open class DvrSectionLoader(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DvrSectionLoader()
    }
}
