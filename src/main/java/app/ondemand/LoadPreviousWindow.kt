package app.ondemand

import androidx.compose.foundation.ScrollState

private suspend fun loadPreviousWindow(sheetState: ScrollState) {
        // Steps up 260 px, clamped at 0 so it never goes past the top.
        sheetState.animateScrollTo((sheetState.value - 260).coerceAtLeast(0))
    }
