package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import text.Range
import text.TextLayout

/**
 * Draws a text field's content and then its cursor: a line of the brush, 2 dp wide, at the
 * selection's start, faded by the blink alpha.
 */
class DrawWithAlpha(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val offsetMapping: TextLayout,
    private val value: Range,
    private val state: ProgressState,
    private val brush: Brush,
    kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val cursorAlpha = alpha.value.coerceIn(0f, 1f)
        if (cursorAlpha != 0f) {
            val offset = offsetMapping.originalToTransformed((value.selection shr 32).toInt())
            val cursorRect = state.layoutResult?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = 2.dp.toPx()
            val x = (cursorRect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush, Offset(x, cursorRect.top), Offset(x, cursorRect.bottom), strokeWidth = width, alpha = cursorAlpha)
        }
    }
}
