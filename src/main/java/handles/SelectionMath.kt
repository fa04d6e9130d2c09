package handles

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import geometry.Offsets
import geometry.Point
import textmodel.TextLayout

/** Positions for selection handles, worked out from a text layout and layout coordinates. */
object SelectionMath {
    /**
     * The x of a selection end at offset: the primary position where the text run at the
     * checked offset goes the paragraph's way, the secondary one otherwise.
     */
    @JvmStatic
    fun horizontalPosition(layout: TextLayout, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float {
        val result = layout.result
        val offsetToCheck = if (isStart && !areHandlesCrossed || !isStart && areHandlesCrossed) offset else maxOf(offset - 1, 0)
        val usePrimary = result.getBidiRunDirection(offsetToCheck) == result.getParagraphDirection(offset)
        return result.getHorizontalPosition(offset, usePrimary)
    }

    /** The packed position, given in source's coordinates, in target's coordinates. */
    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, position: Long): Long {
        val local = target.localPositionOf(source, Offset(Point.xOf(position), Point.yOf(position)))
        return Offsets.pack(local.x, local.y)
    }
}
