package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icon, callable from Java with the tint as a plain long. */
object IconComposable {
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        Icon(imageVector, contentDescription, modifier, tint)
    }
}

/** Material icon, callable from Java with the tint as a plain long. */
object IconComposables {
    @JvmStatic
    @JvmName("Icon")
    @Composable
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        IconComposable.icon(imageVector, contentDescription, modifier, tint)
    }
}
