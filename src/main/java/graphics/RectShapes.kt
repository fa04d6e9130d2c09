package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape under the name the files read it by. */
object RectShapes {
    @JvmField
    val a: Shape = RectangleShape
}
