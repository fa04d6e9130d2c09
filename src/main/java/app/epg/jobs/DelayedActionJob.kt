package app.epg.jobs

import Z.k_2
import kotlinx.coroutines.delay

internal suspend fun k_2.runActionAfterDelay() {
    delay(120)
    // Exceptions from requestFocus() are caught and discarded, so callers never see failures.
    runCatching {
        requestFocus()
    }
}
