package progress

import androidx.compose.foundation.gestures.ScrollableState

/** A scrollable state that ThemeContentLambda's scroll-by action moves. */
interface ProgressState : ScrollableState
