package app.epg.jobs

import androidx.compose.foundation.ScrollState

// Scrolls back by 180, stopping at the start.
internal suspend fun ScrollState.jumpBack3Hours() {
    // Clamps at 0, so a position under 180, e.g. 100, lands on 0.
    val target = (value - 180).coerceAtLeast(0)
    animateScrollTo(target)
}
