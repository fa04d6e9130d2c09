package app.epg2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawLine for the guide's Java draw lambdas: colours and offsets as packed longs. */
object DrawScopeLines {
    /** Draws a line; mask bit 16 leaves the cap at its default (butt), as drawLine's defaults do. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        val strokeCap = if (mask and 16 != 0) StrokeCap.Butt else when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        scope.drawLine(Color(color.toULong()), offsetOf(start), offsetOf(end), strokeWidth, strokeCap)
    }

    private fun offsetOf(packed: Long): Offset =
        Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
}
