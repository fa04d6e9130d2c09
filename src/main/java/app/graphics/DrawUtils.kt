@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope fills as compiled Kotlin calls them: the mask marks the arguments left at their
 * defaults (each bit is one argument, counted from the first after the scope).
 */
object DrawUtils {
    @JvmStatic
    fun fillRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
        scope.drawRect(
            brush,
            origin,
            area,
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0) Fill else style ?: Fill,
        )
    }

    @JvmStatic
    fun fillCircle(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) {
        scope.drawCircle(
            Color(color.toULong()),
            if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
            if (mask and 4 != 0) scope.center else Offset(center),
        )
    }
}
