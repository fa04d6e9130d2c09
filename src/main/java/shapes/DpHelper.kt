package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded corner shapes from a radius in dp. */
object DpHelper {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** Rounds the corners whose bit in mask is clear (1 topStart, 2 topEnd, 4 bottomEnd, 8 bottomStart). */
    @JvmStatic
    fun roundedWithDefaults(radius: Float, bottomEnd: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (mask and 1 != 0) 0.dp else radius.dp,
            topEnd = if (mask and 2 != 0) 0.dp else radius.dp,
            bottomEnd = if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            bottomStart = if (mask and 8 != 0) 0.dp else radius.dp,
        )
}
