package app.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** A focus manager read through b(direction), direction being the FocusDirection number (3 Left, 4 Right, 5 Up, 6 Down ...). */
class FocusMover(private val focusManager: FocusManager) {
    @OptIn(ExperimentalComposeUiApi::class)
    fun b(direction: Int): Boolean = focusManager.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
    )
}
