package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Background and click modifiers under the names the settings pages call them by, for packed Colors. */
object SurfaceModifiers {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = b(modifier, color, shape)

    /** Modifier.clickable(enabled, role = role, onClick): mask bit 1 leaves enabled at its default (true), bit 4 leaves role unset. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, role: w0.f_2?, onClick: () -> Unit, mask: Int): Modifier =
        f(modifier, enabled, role, onClick, mask)
}
