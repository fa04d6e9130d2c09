package app.common

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/** Checks of long-running import loops. */
object MathUtils {
    /** Stops the named import stage when its coroutine was cancelled. */
    @JvmStatic
    suspend fun checkpoint(stage: String) {
        currentCoroutineContext().ensureActive()
    }
}
