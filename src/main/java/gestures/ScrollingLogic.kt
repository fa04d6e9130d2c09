@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gestures

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import nestedscroll.SeekTimer

/**
 * How a scrollable turns deltas into scrolling: the dispatcher that reaches its nested-scroll
 * parents, whether its direction is reversed, and its axis (deltas are packed offsets, scrolling
 * takes the float along the axis).
 */
class ScrollingLogic(
    @JvmField val nestedScrollDispatcher: State<SeekTimer>,
    @JvmField val reverseDirection: Boolean,
    @JvmField val vertical: Boolean,
) {
    /** The delta along the axis of a packed offset. */
    fun toFloat(offset: Long): Float = if (vertical) Offset(offset).y else Offset(offset).x

    /** A delta along the axis as a packed offset. */
    fun toOffset(delta: Float): Long = (if (vertical) Offset(0f, delta) else Offset(delta, 0f)).packedValue
}
