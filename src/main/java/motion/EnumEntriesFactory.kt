package motion

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A border of a width in dp and a color around a shape. */
object EnumEntriesFactory {
    @JvmStatic
    @JvmName("c")
    fun c(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
}
