package F3

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The outlined status button of the restore form, under the name the files call. */
object DvrStatus {
    @JvmStatic
    @Composable
    fun statusButton(label: String, modifier: Modifier = Modifier, onClick: () -> Any?) {
        OutlinedButton(onClick = { onClick() }, modifier = modifier) { Text(label) }
    }
}
