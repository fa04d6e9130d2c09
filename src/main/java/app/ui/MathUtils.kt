/*
 * Packs two floats into one long and draws two scan composables in the theme's colors.
 * drawScanLabel turns eight strings and a speed into one rounded row of texts. drawScanOverlay
 * puts a title above a thin bar filled to a progress value, with a highlight band that an
 * endlessly restarting animation moves across the filled part. Both composables read their colors
 * from LocalAppTheme while composing.
 */
@file:JvmName("MathUtils")

package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTheme
import java.util.Locale

/** A Size packed into its long value (width in the high half). */
fun packSize(width: Float, height: Float): Long =
    (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)

/**
 * A scan label: the given texts that are not blank, in order, then the scan speed ("2x") when it
 * is above zero.
 */
@Composable
fun drawScanLabel(
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
    sixth: String,
    seventh: String,
    eighth: String,
    speed: Float,
    modifier: Modifier = Modifier,
) {
    val palette = LocalAppTheme.current.colors
    // Blank strings (empty or only whitespace) are dropped, so they leave no gap: ("Live", "",
    // "HD", " ", ...) gives just two texts, "Live" and "HD", 8 dp apart.
    val parts = listOf(first, second, third, fourth, fifth, sixth, seventh, eighth).filter { it.isNotBlank() }
    Row(
        modifier = modifier
            .background(palette.overlayBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        parts.forEach { Text(it, color = palette.textPrimary, fontSize = 14.sp) }
        // A speed of zero or below shows no suffix.
        if (speed > 0f) {
            // Locale.US fixes the number format, and %.0f rounds, so 1.5 shows as "2x" and 0.4 as
            // "0x".
            Text(String.format(Locale.US, "%.0fx", speed), color = palette.accent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * A scan in progress: its text over a bar filled to progress (0 to 1), with a highlight band
 * sliding across the filled part. Nothing is filled at progress 0 or below.
 */
@Composable
fun drawScanOverlay(text: String, modifier: Modifier = Modifier, progress: Float) {
    val palette = LocalAppTheme.current.colors
    // The sweep goes from 0 to 1 linearly over 1200 ms, then jumps back to 0 and repeats for as
    // long as this composable stays composed.
    val sweep = rememberInfiniteTransition(label = "scan").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "sweep",
    )
    Column(modifier = modifier.padding(12.dp)) {
        Text(text, color = palette.textPrimary, fontSize = 14.sp)
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(6.dp)
                .background(palette.surface, RoundedCornerShape(3.dp))
                .clipToBounds()
                .drawBehind {
                    // Progress above 1 is capped at the full width, and progress below 0 gives a
                    // negative width that skips drawing; on a 300 px bar, progress 0.5 fills 150
                    // px.
                    val width = size.width * progress.coerceAtMost(1f)
                    if (width > 0f) {
                        drawRect(palette.accent.copy(alpha = 0.6f), Offset.Zero, Size(width, size.height))
                        // The band is capped at the filled width, so its travel (width - band) is
                        // never negative; at density 2 with a 150 px fill, the 128 px band moves
                        // from 0 to 22 px.
                        val band = 64.dp.toPx().coerceAtMost(width)
                        // sweep.value is read inside the draw block, so each animation frame
                        // redraws only the bar and does not recompose the Column.
                        drawRect(palette.accent, Offset(sweep.value * (width - band), 0f), Size(band, size.height))
                    }
                },
        )
    }
}
