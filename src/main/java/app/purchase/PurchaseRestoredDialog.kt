package app.purchase

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private val dialog: @Composable (() -> Unit) -> Unit = { onDismiss ->
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        text = { Text("Purchase restored.") },
    )
}

/** The dialog that reports restored purchases, called as compiled code calls it: with the composer and its changed flags. */
@Suppress("UNCHECKED_CAST")
fun PurchaseRestoredDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    (dialog as (() -> Unit, Composer, Int) -> Unit)(onDismiss, composer, changed)
}
