package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import text.Range
import text.TextLayout

/**
 * The cursor of a text field, under the name ScreenContent builds it by: BranchingLambda's case 0,
 * which draws the content and then a line of the brush at the selection's start, faded by the
 * blink alpha.
 */
class DrawWithAlpha(
    alpha: Animatable<Float, AnimationVector1D>,
    offsetMapping: TextLayout,
    value: Range,
    state: ProgressState,
    brush: Brush,
    kind: Int,
) : (ContentDrawScope) -> Unit {
    private val body = BranchingLambda(alpha, offsetMapping, value, state, brush, kind)

    override fun invoke(scope: ContentDrawScope) {
        body.invoke(scope)
    }
}
