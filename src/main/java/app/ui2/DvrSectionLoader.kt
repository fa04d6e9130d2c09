@file:OptIn(ExperimentalComposeApi::class)

package app.ui2

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import kotlin.coroutines.coroutineContext

// Waits two frames before marking the session active.
private suspend fun DvrSectionLoader() { RemoteUiState.selectedTab.value = "DVR"; RemoteUiState.clearDraftText(); RemoteUiState.clearSessionId(); RemoteUiState.clearPairingCode(); RemoteUiState.clearLastError(); RemoteUiState.resetSyncTimes(); repeat(2) { coroutineContext.monotonicFrameClock.withFrameNanos(dvrRoute) }; SessionStateHolder.setActive() }
