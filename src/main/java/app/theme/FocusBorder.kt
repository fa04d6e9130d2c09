/*
 * Draws a 2 dp rounded border around an element that takes focusColor while the element holds
 * focus and baseColor otherwise.
 */
package app.theme

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A border in focusColor while focused, otherwise in baseColor. */
fun Modifier.focusBorder(focusColor: Color, baseColor: Color): Modifier = composed {
    // Each element using this modifier keeps its own focus flag, which starts unfocused.
    var focused by remember { mutableStateOf(false) }
    // Setting the flag on each focus change recomposes this block and redraws the border.
    onFocusChanged { focused = it.isFocused }
        .border(2.dp, if (focused) focusColor else baseColor, RoundedCornerShape(14.dp))
}
