package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Background and click modifiers under the names the compiled-style screens call them by, for packed Colors. */
object FoundationModifiers {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(color) with the default rectangle shape. */
    @JvmStatic
    fun backgroundColor(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** Modifier.clickable(enabled, role = role, onClick): mask bit 1 leaves enabled at its default (true), bit 4 leaves role unset. */
    @JvmStatic
    fun clickableDefault(modifier: Modifier, enabled: Boolean, role: w0.f_2?, onClick: () -> Unit, mask: Int): Modifier =
        f(modifier, enabled, role, onClick, mask)
}
