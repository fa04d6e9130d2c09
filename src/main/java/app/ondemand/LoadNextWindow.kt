package app.ondemand

import androidx.compose.foundation.ScrollState

private suspend fun loadNextWindow(sheetState: ScrollState) {
        val maxValue = sheetState.maxValue
        // Steps down 260 px, capped at maxValue. At 900 with max 1000 it lands on 1000.
        sheetState.animateScrollTo((sheetState.value + 260).coerceAtMost(maxValue))
    }

/** The coroutine block of the next-window key: it runs loadNextWindow on state. */
internal class LoadNextWindow(private val state: ScrollState, completion: Any?) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = loadNextWindow(state)
}
