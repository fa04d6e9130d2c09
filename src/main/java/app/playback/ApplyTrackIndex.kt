package app.playback

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.applyTrackIndex(source: LazyGridState, index: Int) {
    val scrollable = source
    scrollable.scrollToItem(index, 0)
}

/** The coroutine block of a track choice: it runs applyTrackIndex in the launching scope. */
class ApplyTrackIndex(
    private val source: LazyGridState,
    private val index: Int,
    completion: Any?,
) : app.ondemand.LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) = scope.applyTrackIndex(source, index)
}
