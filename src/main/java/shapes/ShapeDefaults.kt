package shapes

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The plain rectangle that backgrounds use when they have no corners. */
object ShapeDefaults {
    @JvmField
    val defaultShape: Shape = RectangleShape
}
