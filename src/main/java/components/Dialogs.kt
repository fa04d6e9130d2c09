/*
 * ActionDialog draws a dialog on a rounded surface with a header row, the icon beside a stacked
 * title and subtitle, and the caller's content under it, each 12 dp apart. DialogButtons is the
 * button pair a caller puts at the end of that content, so the dialog itself holds no save or
 * cancel logic.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dev.sluice.sluicebox.R

/** The settings dialogs. */
object Dialogs {
    /**
     * A dialog with an icon, a title and a subtitle over its content. Back or a touch outside
     * calls onDismiss. A wide dialog spans the screen instead of the platform's dialog width.
     */
    @JvmStatic
    @Composable
    fun ActionDialog(
        title: String,
        subtitle: String,
        onDismiss: () -> Unit,
        icon: @Composable () -> Unit,
        wide: Boolean = false,
        content: @Composable () -> Unit,
    ) {
        // When wide is true the platform's width cap is switched off, which lets the fillMaxWidth
        // below reach the screen width; with the cap on, fillMaxWidth would fill only the
        // platform's dialog width.
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = !wide)) {
            // Background comes before padding, so the surface colour and the 14 dp rounded corners
            // cover the 24 dp inset as well as the content.
            Column(
                modifier = Modifier
                    .let { if (wide) it.fillMaxWidth() else it }
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(14.dp))
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The icon sits left of the text block, and both are centred on the row's height.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    icon()
                    Column {
                        Text(title, color = MaterialTheme.colorScheme.onSurface, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                    }
                }
                // Content follows the header at the column's 12 dp spacing and gets no padding of
                // its own beyond the column's.
                content()
            }
        }
    }

    /** The Save and Cancel buttons at the foot of a settings dialog. */
    @JvmStatic
    @Composable
    fun DialogButtons(onSave: () -> Unit, onCancel: () -> Unit) {
        // Save is the filled button and comes first, with the outlined button 12 dp to its right.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = onSave) {
                Text(stringResource(R.string.source_save_button))
            }
            OutlinedButton(onClick = onCancel) {
                // The label of the cancel button comes from the action_reset string.
                Text(stringResource(R.string.action_reset))
            }
        }
    }
}
