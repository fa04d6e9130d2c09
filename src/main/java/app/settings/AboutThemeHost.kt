package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeDefinition
import app.theme.ThemeHost

/** The current theme's colours as the about and settings cards name them. */
class AboutPalette(
    val background: Color,
    val surface: Color,
    val surfaceAlt: Color,
    val accent: Color,
    val focusIndicator: Color,
    val textPrimary: Color,
    val textSecondary: Color,
)

/** The palette and label of the theme that ThemeHost provides, read by AboutScreen.kt's cards. */
object AboutThemeHost {
    private val theme: ThemeDefinition
        @Composable @ReadOnlyComposable get() = ThemeHost.cachedContent.current as ThemeDefinition

    val palette: AboutPalette
        @Composable @ReadOnlyComposable get() = theme.palette.let {
            AboutPalette(
                background = Color(it.screenBackground.toULong()),
                surface = Color(it.surface.toULong()),
                surfaceAlt = Color(it.buttonBackground.toULong()),
                accent = Color(it.accent.toULong()),
                focusIndicator = Color(it.focus.toULong()),
                textPrimary = Color(it.textPrimary.toULong()),
                textSecondary = Color(it.textSecondary.toULong()),
            )
        }

    val label: String
        @Composable @ReadOnlyComposable get() = theme.displayName
}
