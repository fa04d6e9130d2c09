package app.epg

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * clipRect(0, 0, clipWidth, clipHeight) { drawRect(color, topLeft, size) }, the clipped band the
 * drawBehind lambdas paint. color is a packed Color value.
 */
fun drawClippedRect(scope: DrawScope, clipWidth: Float, clipHeight: Float, color: Long, left: Float, top: Float, width: Float, height: Float) {
    scope.clipRect(0f, 0f, clipWidth, clipHeight) {
        drawRect(Color(color.toULong()), Offset(left, top), Size(width, height))
    }
}
