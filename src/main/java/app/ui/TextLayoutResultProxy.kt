@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import app.layout.LayoutPosition

/**
 * The layout of a text field's text (value); b holds the coordinates of the inner text area once
 * it is placed.
 */
class TextLayoutResultProxy(@JvmField val value: TextLayoutResult) {
    @JvmField
    var b: LayoutPosition? = null

    /**
     * The text offset at a position (a packed Offset in the inner text area). With
     * coerceInVisibleBounds the position is first kept inside the inner area, so a tap beside the
     * text lands on its nearest edge.
     */
    fun b(position: Long, coerceInVisibleBounds: Boolean): Int {
        var point = Offset(position)
        if (coerceInVisibleBounds) {
            val inner = b?.coordinates
            val bounds = if (inner != null && inner.isAttached) {
                Rect(0f, 0f, inner.size.width.toFloat(), inner.size.height.toFloat())
            } else {
                Rect.Zero
            }
            point = Offset(point.x.coerceIn(bounds.left, bounds.right), point.y.coerceIn(bounds.top, bounds.bottom))
        }
        return value.getOffsetForPosition(point)
    }

    /**
     * The box of the selection end (mapped into the shown text): the character at it, the one
     * before it at the end of the text, or a one-pixel-wide line for an empty text.
     */
    fun selectionEndBox(fieldValue: E0.x_2, offsetMapping: OffsetMapping): Rect {
        val start = (fieldValue.b shr 32).toInt()
        val end = (fieldValue.b and 0xffffffffL).toInt()
        val offset = offsetMapping.originalToTransformed(maxOf(start, end))
        return when {
            offset < value.layoutInput.text.length -> value.getBoundingBox(offset)
            offset != 0 -> value.getBoundingBox(offset - 1)
            else -> Rect(0f, 0f, 1f, value.getLineBottom(0))
        }
    }

    /** The box of the selection end moved into the root, as the platform input is told of it. */
    fun focusedRect(fieldValue: E0.x_2, offsetMapping: OffsetMapping, coordinates: LayoutCoordinates): Rect {
        val box = selectionEndBox(fieldValue, offsetMapping)
        val topLeft = coordinates.localToRoot(Offset(box.left, box.top))
        return Rect(topLeft, Size(box.width, box.height))
    }

    /** Scrolls the selection end of the field into view through the requester. */
    @OptIn(ExperimentalFoundationApi::class)
    suspend fun bringSelectionEndIntoView(requester: BringIntoViewRequester, fieldValue: E0.x_2, offsetMapping: OffsetMapping) {
        requester.bringIntoView(selectionEndBox(fieldValue, offsetMapping))
    }
}
