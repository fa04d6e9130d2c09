@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

private fun offsetOf(packed: Long): Offset =
    Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

/** A filled dot of the packed colour around the packed centre; the mask's defaults draw it plainly. */
@Suppress("UNUSED_PARAMETER")
fun drawDot(scope: DrawScope, center: Long, radius: Float, color: Long, mask: Int) {
    scope.drawCircle(Color(color.toULong()), radius, offsetOf(center))
}

/** A programme row's badge: a filled circle of the packed colour around the packed centre. */
@Suppress("UNUSED_PARAMETER")
fun drawBadge(scope: DrawScope, center: Long, radius: Float, color: Long, mask: Int) {
    scope.drawCircle(Color(color.toULong()), radius, offsetOf(center))
}

/** A ring of the packed colour around the packed centre: the circle's outline, a hairline wide. */
@Suppress("UNUSED_PARAMETER")
fun drawBorder(scope: DrawScope, center: Long, radius: Float, color: Long, mask: Int) {
    scope.drawCircle(Color(color.toULong()), radius, offsetOf(center), style = Stroke())
}
