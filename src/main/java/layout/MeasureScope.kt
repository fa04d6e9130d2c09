package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Placement steps of layout blocks, under the names the compiled-style files call them by. */
object MeasureScope {
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.place(x, y) }
    }

    @JvmStatic
    fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float) {
        with(scope) { placeable.place(x, y, zIndex) }
    }

    /** Places at a packed offset (x in the high 32 bits, y in the low), as a vertical list does. */
    @JvmStatic
    fun placeVertical(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
        with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }

    /** Places at a packed offset, mirrored in right-to-left layouts, as a horizontal list does. */
    @JvmStatic
    fun placeHorizontal(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
        with(scope) { placeable.placeRelative(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }
}
