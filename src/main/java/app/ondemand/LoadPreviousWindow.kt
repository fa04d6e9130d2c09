package app.ondemand

import androidx.compose.foundation.ScrollState

private suspend fun loadPreviousWindow(sheetState: ScrollState) {
        // Steps up 260 px, clamped at 0 so it never goes past the top.
        sheetState.animateScrollTo((sheetState.value - 260).coerceAtLeast(0))
    }

/** The coroutine block of the previous-window key: it runs loadPreviousWindow on state. */
internal class LoadPreviousWindow(private val state: ScrollState, completion: Any?) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = loadPreviousWindow(state)
}
