package app.backup.drive

import Z.k_2
import android.support.v4.media.session.b_2
import android.view.View
import kotlinx.coroutines.delay
import androidx.compose.ui.platform.SoftwareKeyboardController

class ViewHighlightFlow(
    private val action: k_2,
    private val transitionHost: SoftwareKeyboardController,
    private val view: View
) {
    suspend fun invoke() {
        delay(120L)
        // A failing action is discarded, and the two calls below still run.
        runCatching { action.requestFocus() }

        b_2.p(transitionHost, view)
        // Repeated after a short pause so it applies once the view has settled.
        delay(180L)
        b_2.p(transitionHost, view)
    }
}
