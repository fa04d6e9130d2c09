package app.epg2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Draw-scope sizes for the guide's Java draw lambdas: sizes packed as Size packs them, and dp in pixels. */
object SizeUtils {
    @JvmStatic
    fun widthOf(size: Long): Float = java.lang.Float.intBitsToFloat((size ushr 32).toInt())

    @JvmStatic
    fun heightOf(size: Long): Float = java.lang.Float.intBitsToFloat(size.toInt())

    /** The scope's size, packed: the width's bits in the high half, the height's in the low half. */
    @JvmStatic
    fun sizeOf(scope: DrawScope): Long =
        (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun toPx(scope: DrawScope, dp: Int): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
}
