package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

/** The buttons and field rows of the provider setup pages, which b_2 hands on to. */
object SetupControls {
    /** A choice button as wide as its text; with autoFocus it takes the focus when first shown. */
    @JvmStatic
    @Composable
    fun OptionButton(text: String, autoFocus: Boolean = false, onClick: () -> Unit) {
        val focusRequester = remember { FocusRequester() }
        Button(onClick = onClick, modifier = Modifier.focusRequester(focusRequester)) {
            Text(text)
        }
        if (autoFocus) {
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    }

    /** A page action: filled when primary, outlined otherwise. */
    @JvmStatic
    @Composable
    fun ActionButton(text: String, primary: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
        if (primary) {
            Button(onClick = onClick, enabled = enabled) { Text(text) }
        } else {
            OutlinedButton(onClick = onClick, enabled = enabled) { Text(text) }
        }
    }

    /**
     * A form field row: its title and value, or the hint while the value is empty. A secret value
     * shows as dots. Selecting the row opens it for editing; it takes the focus while [focused]
     * (no edit open and the step not done), so that a remote's keys start from it.
     */
    @JvmStatic
    @Composable
    fun FieldRow(
        title: String,
        value: String,
        hint: String,
        secret: Boolean,
        focused: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val focusRequester = remember { FocusRequester() }
        if (focused) {
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
        Column(modifier.focusRequester(focusRequester).clickable(onClick = onClick).padding(vertical = 8.dp)) {
            Text(title)
            Text(
                when {
                    value.isEmpty() -> hint
                    secret -> "\u2022".repeat(value.length)
                    else -> value
                }
            )
        }
    }
}
