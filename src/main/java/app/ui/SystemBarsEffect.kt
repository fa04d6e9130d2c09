package app.ui

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import app.ui.gesture.MaterialColorScheme

/**
 * Colors the status bar with the scheme's primary color and picks light or dark bar icons for the
 * theme. Only a view hosted in an activity has a window to color.
 */
class SystemBarsEffect(
    private val view: View,
    private val colorScheme: MaterialColorScheme,
    private val darkTheme: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = view.context as? Activity ?: return
        val window = activity.window
        window.statusBarColor = colorScheme.scheme.primary.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
    }
}
