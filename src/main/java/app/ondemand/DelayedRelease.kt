package app.ondemand

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

// Scrolls back to the top, waits a frame, then tries to move focus.
private suspend fun delayedRelease(sheetState: ScrollState, onClick: FocusRequester) {
    sheetState.scrollBy(-sheetState.value.toFloat())
    // Waits about one 60 Hz frame after the scroll before trying to move focus.
    delay(16)
    // Any exception from requestFocus is swallowed, and the scroll already done is kept.
    runCatching { onClick.requestFocus() }
}
