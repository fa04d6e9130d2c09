package app.ondemand

import androidx.compose.foundation.ScrollState

private class PagedLoader(
    private val loader: ScrollState
) : LaunchedStep() {
    /** The coroutine block of the next-page key, as the key handler creates it. */
    constructor(loader: ScrollState, completion: Any?) : this(loader)

    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * Example: value 900 and maxValue 1000 give target 1000, not 1160.
     */
    suspend fun load() {
        val current = loader.value
        // Scroll one 260 px step, but never past the end of the content
        val target = (current + 260).coerceAtMost(loader.maxValue)
        loader.animateScrollTo(target)
    }
}
