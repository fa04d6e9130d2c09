package app.epg.jobs

import androidx.compose.foundation.ScrollState

// Scrolls forward by 180, stopping at the end.
internal suspend fun ScrollState.jumpForward3Hours() {
    // Clamps to maxValue, e.g. value 900 with maxValue 1000 gives 1000, not 1080.
    val target = (value + 180).coerceAtMost(maxValue)
    animateScrollTo(target)
}
