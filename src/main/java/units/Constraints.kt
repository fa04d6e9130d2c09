/*
 * Copies packed Compose constraints, keeping each bound whose mask bit is set and taking the given
 * argument for every other one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.Constraints as UiConstraints

/** Copies of packed constraints; the mask marks the bounds kept (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight). */
object Constraints {
    /**
     * Example: mask 5 (bits 1 and 4) keeps the source minWidth and minHeight and takes maxWidth
     * and maxHeight from the arguments.
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val source = UiConstraints(constraints)
        return source.copy(
            minWidth = if (mask and 1 != 0) source.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) source.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) source.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) source.maxHeight else maxHeight,
        ).value
    }
}
