package app.ui2

import androidx.compose.runtime.monotonicFrameClock
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import kotlin.coroutines.coroutineContext

/**
 * Runs searchRoute on two successive frames before marking the session active.
 */
private suspend fun SearchSectionLoader() { RemoteUiState.selectedTab.value = "Search"; repeat(2) { coroutineContext.monotonicFrameClock.withFrameNanos(searchRoute) }; SessionStateHolder.setActive() }
