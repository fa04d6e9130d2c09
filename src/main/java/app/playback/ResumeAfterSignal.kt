package app.playback

import kotlinx.coroutines.CoroutineScope
import z.f_2

private suspend fun CoroutineScope.resumeAfterSignal(session: f_2) {
    // Suspends only as long as session.a does; a always receives null here.
    session.a(null)
}
