package app.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * The text layout of a field with the coordinates of its inner text area and of its decoration
 * box, once placed; page moves step by the height of the box that shows the text.
 */
class LayoutResultProxy(@JvmField val value: TextLayoutResult) {
    @JvmField var innerTextFieldCoordinates: LayoutCoordinates? = null
    @JvmField var decorationBoxCoordinates: LayoutCoordinates? = null

    /** The height of the visible text: the decoration box where both are placed, else the whole text. */
    fun visibleHeight(): Float {
        val inner = innerTextFieldCoordinates
        val box = decorationBoxCoordinates
        if (inner != null && box != null && inner.isAttached && box.isAttached) {
            return inner.localBoundingBoxOf(box, true).height
        }
        return value.size.height.toFloat()
    }
}
