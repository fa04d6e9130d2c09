/*
 * Compose buttons for the remote-driven settings dialogs. ButtonRow passes its two callbacks to
 * the dialog button row. LabeledButton draws a focusable text whose background follows its own
 * focus flag, and it handles D-pad keys in the preview pass, which runs before the focused node's
 * handlers.
 */
package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp

/** The buttons of the settings dialogs. */
object Buttons {
    /** The Save and Cancel buttons of a dialog. */
    @JvmStatic
    @Composable
    fun ButtonRow(onSave: () -> Unit, onCancel: () -> Unit) {
        // The callbacks are passed by position, so onSave goes to the first parameter and onCancel
        // to the second.
        components.Dialogs.DialogButtons(onSave, onCancel)
    }

    /**
     * A text button for the remote: drawn in color, or in focusedColor while focused. Left and
     * right move to the neighbour actions when given; centre and enter run onClick.
     */
    @JvmStatic
    @JvmName("LabeledButton")
    @Composable
    fun LabeledButton(
        text: String,
        color: Color,
        focusedColor: Color,
        focusRequester: FocusRequester,
        onMoveLeft: (() -> Unit)?,
        onMoveRight: (() -> Unit)?,
        onClick: () -> Unit,
    ) {
        // The flag is set only by onFocusChanged and starts false, so the button draws in color
        // until focus arrives.
        var focused by remember { mutableStateOf(false) }
        // Order matters here: focusRequester and onFocusChanged come before focusable, so they act
        // on its focus node, and background comes before padding, so the rounded shape covers the
        // padded area.
        Text(
            text,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { focused = it.isFocused }
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    // Only KeyDown gets here, so each press acts once and its KeyUp passes on
                    // unconsumed.
                    when (event.key) {
                        // Without a neighbour action the key returns false and Compose's default
                        // focus movement still handles it; with one, the action runs and the key
                        // is consumed.
                        Key.DirectionLeft -> onMoveLeft?.let { it(); true } ?: false
                        Key.DirectionRight -> onMoveRight?.let { it(); true } ?: false
                        Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> { onClick(); true }
                        else -> false
                    }
                }
                .focusable()
                .background(if (focused) focusedColor else color, RoundedCornerShape(8.dp))
                .padding(horizontal = 20.dp, vertical = 10.dp),
        )
    }
}
