package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded corner shapes from a radius in dp. */
object RoundedCorners {
    @JvmStatic
    fun withRadius(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
