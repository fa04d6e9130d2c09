package progress

import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Scrolls the state by delta with the default scroll animation. The continuation argument is not
 * used.
 */
class ProgressAction(
    private val state: ProgressState,
    private val delta: Float,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollBy(delta)
    }
}
