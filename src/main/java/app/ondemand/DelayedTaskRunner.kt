package app.ondemand

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class DelayedTaskRunner(
    private val enabled: Boolean,
    private val focusRequesters: List<FocusRequester>,
    private val index: Int
) {
    suspend fun run() {
        if (!enabled) return
        // Waits 90 ms before focusing; an out-of-range index or focus failure is swallowed.
        delay(90)
        try {
            focusRequesters[index].requestFocus()
        } catch (_: Throwable) {}
    }
}

/**
 * The first poster's focus as a browse row launches it (ItemsGridContent): with enabled, the
 * poster at index takes the focus after 90 ms (see DelayedTaskRunner).
 */
class BuildRowsContinuation(
    private val enabled: Boolean,
    private val focusRequesters: List<FocusRequester>,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DelayedTaskRunner(enabled, focusRequesters, index).run()
}
