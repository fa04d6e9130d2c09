package Colors

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape under the name the files read it by. */
object ShapeDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape
}
