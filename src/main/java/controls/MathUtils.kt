/*
 * Checkout-screen button: a Material3 Button holding a single Text, with modifier defaulting to
 * the empty Modifier.
 */
package controls

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A labelled button for the checkout screen. */
object MathUtils {
    @JvmStatic
    @Composable
    fun button(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier) {
            Text(text)
        }
    }
}
