package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Scrolls the state by the vertical amount when the scroll is vertical, else by the horizontal
 * one, with the default scroll animation. The continuation argument is not used.
 */
class EpgScrollAction(
    private val isVertical: Boolean,
    private val state: ScrollState,
    private val y: Float,
    private val x: Float,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollBy(if (isVertical) y else x)
    }
}
