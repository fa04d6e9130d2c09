package app.settings

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** LayoutCoordinates.size as the packed IntSize Java code reads. */
internal object CoordinatesSize {
    @JvmStatic
    @JvmName("of")
    fun of(coordinates: LayoutCoordinates): IntSize = coordinates.size
}
