package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded corner shapes from a radius in dp. */
object DpHelper {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
