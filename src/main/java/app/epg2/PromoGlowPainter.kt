package app.epg2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.ThemePalette

/**
 * The promo panels' glow behind a card (kind 2) or the hero (kind 3): a radial wash of the
 * palette's accent, brighter with the pulse that config animates.
 */
class PromoGlowPainter(
    private val palette: ThemePalette,
    private val config: State<*>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val pulse = ((config.value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        val alpha = (if (kind == 3) 0.18f else 0.12f) * (0.6f + 0.4f * pulse)
        val radius = maxOf(scope.size.width, scope.size.height).coerceAtLeast(1f)
        scope.drawRect(
            Brush.radialGradient(
                listOf(Color(palette.accent.toULong()).copy(alpha = alpha), Color.Transparent),
                center = scope.center,
                radius = radius,
            )
        )
    }
}
