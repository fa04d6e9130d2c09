/*
 * Moves the animated value straight to the target without animating.
 */
package app.ui.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp

private suspend fun offset(
    controller: Animatable<Dp, *>,
    target: Float
) {
    controller.snapTo(Dp(target))
}
