package app.ui.gesture

import androidx.compose.ui.unit.Dp

/** The elevations of a control when pressed, hovered and focused. */
class DragThresholds(val pressed: Dp, val hovered: Dp, val focused: Dp)
