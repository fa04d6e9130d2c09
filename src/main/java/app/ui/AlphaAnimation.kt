package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blink of a text field's cursor: shown at once, then on for half a second and off for half a
 * second, over and over.
 */
class AlphaAnimation(
    private val alpha: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.snapTo(1f)
        alpha.animateTo(
            0f,
            infiniteRepeatable(
                keyframes {
                    durationMillis = 1000
                    1f at 0
                    1f at 499
                    0f at 500
                    0f at 999
                },
            ),
        )
    }
}
