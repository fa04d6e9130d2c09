/*
 * Exposes a composable icon function that draws through IconView.draw.
 */
package app.ui.gesture

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the Drive screens. */
object VodOrganizer {
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        IconView.draw(icon, contentDescription, modifier, tint)
    }
}
