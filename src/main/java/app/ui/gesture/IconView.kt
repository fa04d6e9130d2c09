/*
 * Hands an ImageVector to Material 3's Icon for Java callers.
 */
package app.ui.gesture

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A Material icon, callable from Java with the packed tint color. */
object IconView {
    @JvmStatic
    @JvmName("draw")
    @Composable
    fun draw(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        Icon(icon, contentDescription, modifier, tint)
    }
}
