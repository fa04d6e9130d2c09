/*
 * Shows the update offer as a width-capped surface with a line of text above two buttons, and
 * records in selectedButton the index of the button that holds focus. onUpdate and onCancel run
 * only on a click; focus changes only write the index. An effect asks for focus on the first
 * button after the body enters composition.
 */
package update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

/**
 * The update offer: "Update now" (index 0, focused first) and "Later" (index 1). selectedButton
 * follows the focused button.
 */
@Composable
fun UpdateDialogBody(
    versionName: String,
    focusRequester: FocusRequester,
    selectedButton: MutableState<Int>,
    onUpdate: () -> Unit,
    onCancel: () -> Unit,
) {
    // However wide the window is, the surface is at most 520 dp wide.
    Surface(modifier = Modifier.widthIn(max = 520.dp)) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("SluiceBox $versionName is available.")
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Only this button carries focusRequester, so it is the one the effect below
                // focuses.
                Button(
                    onClick = onUpdate,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { if (it.isFocused) selectedButton.value = 0 },
                ) { Text("Update now") }
                Button(
                    onClick = onCancel,
                    modifier = Modifier.onFocusChanged { if (it.isFocused) selectedButton.value = 1 },
                ) { Text("Later") }
            }
        }
    }
    // Keyed on Unit, so the request runs once each time the body enters composition. runCatching
    // drops any failure of the request, so the dialog still shows, just without initial focus.
    LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
}
