/*
 * Two static composables for the launch screen: a full-width determinate progress bar, and a logo
 * centered over the whole screen whose opacity the caller sets.
 */
package splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import dev.sluice.sluicebox.R

/** The launch screen's pieces: the loading bar and the app logo drawn over the content. */
object SplashComposables {
    @JvmStatic
    @Composable
    fun LoadingProgress(progress: Float, modifier: Modifier = Modifier) {
        // Progress goes in as a lambda, the form the Material 3 indicator takes, and the given
        // modifier is widened to full width.
        LinearProgressIndicator(progress = { progress }, modifier = modifier.fillMaxWidth())
    }

    @JvmStatic
    @Composable
    fun SplashLogo(alpha: Float = 1f) {
        // Filling the available space and centering is what puts the logo in the middle of the
        // screen.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A null content description leaves the logo out for accessibility services; alpha 1
            // draws it opaque, 0 hides it.
            Image(
                painter = painterResource(R.drawable.ic_app_logo),
                contentDescription = null,
                modifier = Modifier.alpha(alpha),
            )
        }
    }
}
