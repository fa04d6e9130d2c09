package app.playback

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class) private suspend fun CoroutineScope.resumeAfterSignal(session: BringIntoViewRequester) {
    // Suspends only as long as bringIntoView does; it always receives null here.
    session.bringIntoView(null)
}
