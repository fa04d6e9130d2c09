package b0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The project's shapes: createOutline hands on to h with the size packed as Size packs it, the
 * raw bits of the width in the high half and of the height in the low half.
 */
interface N_2 : Shape {

    /** The outline for a size given as Size's packed value. */
    fun h(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val packed = (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)
        return h(packed, layoutDirection, density)
    }
}
