package app.layout

import androidx.compose.ui.layout.LayoutCoordinates

/** Where a laid-out node stands: the coordinates the layout hands to onGloballyPositioned. */
class LayoutPosition(@JvmField val coordinates: LayoutCoordinates)
