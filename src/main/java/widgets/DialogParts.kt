package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** Parts of the restore dialogs. */
object DialogParts {
    /** One option of a dialog as a full-width button; the first option takes focus when shown. */
    @JvmStatic
    @Composable
    fun optionRow(label: String, first: Boolean = false, onClick: () -> Unit) {
        val focusRequester = remember { FocusRequester() }
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)) {
            Text(label)
        }
        if (first) {
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}
