@file:OptIn(ExperimentalComposeApi::class)

package app.ui2

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import kotlin.coroutines.coroutineContext

/**
 * The tab is set first, then seriesRoute runs on two frames, then the session becomes active.
 */
private suspend fun SeriesSectionLoader() { RemoteUiState.selectedTab.value = "Series"; repeat(2) { coroutineContext.monotonicFrameClock.withFrameNanos(seriesRoute) }; SessionStateHolder.setActive() }
