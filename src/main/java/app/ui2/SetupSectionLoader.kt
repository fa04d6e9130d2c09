package app.ui2

import androidx.compose.runtime.monotonicFrameClock
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import kotlin.coroutines.coroutineContext

/**
 * Runs setupRoute on two successive frames before marking the session active.
 */
private suspend fun SetupSectionLoader() { RemoteUiState.selectedTab.value = "Setup"; repeat(2) { coroutineContext.monotonicFrameClock.withFrameNanos(setupRoute) }; SessionStateHolder.setActive() }
