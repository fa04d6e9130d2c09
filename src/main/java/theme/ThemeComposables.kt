package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app-wide Material theme. */
object ThemeComposables {
    /** Draws content in the light or dark Material colors that the theme state's mode asks for. */
    @JvmStatic
    @Composable
    fun AppTheme(state: ThemeState, content: @Composable () -> Unit) {
        val dark = when (state.mode) {
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
    }
}
