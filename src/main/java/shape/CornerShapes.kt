package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded corner shapes from a radius in dp, and the circle. */
object CornerShapes {
    @JvmField
    val CIRCLE: RoundedCornerShape = CircleShape

    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
