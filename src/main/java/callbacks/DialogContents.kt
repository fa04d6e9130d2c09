package callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Composable content of the dialog lambdas beside this file. */
object DialogContents {
    @JvmStatic
    @Composable
    fun ButtonLabel(label: String) {
        Text(label)
    }

    /** The selected item in the text color, then a Cancel row that takes the focus. */
    @JvmStatic
    @Composable
    fun DialogBody(textColor: Long, action: FocusRequester, cancel: () -> Unit, selected: String) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(selected, color = Color(textColor.toULong()))
            OutlinedButton(onClick = cancel, modifier = Modifier.fillMaxWidth().focusRequester(action)) {
                Text("Cancel")
            }
        }
        LaunchedEffect(action) { action.requestFocus() }
    }
}
