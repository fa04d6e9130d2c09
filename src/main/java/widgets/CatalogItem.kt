/*
 * Draws a Material button labelled with text that runs onClick; enabled defaults to true, so
 * callers may omit it.
 */
package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A labelled button for the backup screens. */
object CatalogItem {
    @JvmStatic
    @Composable
    fun actionButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
        Button(onClick = onClick, enabled = enabled) {
            Text(text)
        }
    }
}
