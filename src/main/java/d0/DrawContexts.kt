@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** The draw context and transform members a Java painter's mirror uses, with packed values. */
object DrawContexts {
    /** DrawScope.center, as the packed Offset value. */
    @JvmStatic
    fun center(scope: DrawScope): Long = scope.center.packedValue

    /** DrawContext.size, as the packed Size value. */
    @JvmStatic
    fun contextSize(context: DrawContext): Long = context.size.packedValue

    /** Sets DrawContext.size from a packed Size value. */
    @JvmStatic
    fun setContextSize(context: DrawContext, size: Long) {
        context.size = Size(size)
    }

    /** DrawTransform.scale(scaleX, scaleY, pivot), the pivot a packed Offset. */
    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
        transform.scale(scaleX, scaleY, Offset(pivot))
    }
}
