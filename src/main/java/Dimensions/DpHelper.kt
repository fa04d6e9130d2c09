package Dimensions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded corner shapes from a radius in dp. */
object DpHelper {
    @JvmStatic
    fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
