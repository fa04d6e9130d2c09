@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope calls as compiled Kotlin makes them: the mask marks the arguments left at their
 * defaults (each bit is one argument, counted from the first after the scope).
 */
object DrawHelpers {
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
        scope.drawRect(Color(color.toULong()), origin, area)
    }

    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(
            path,
            brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0) Fill else style ?: Fill,
        )
    }
}
