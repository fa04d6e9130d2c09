package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The colors of the current theme as Compose colors, named as the Kotlin screens read them. */
class AppColors(palette: ThemePalette) {
    val background: Color = Color(palette.screenBackground.toULong())
    val surface: Color = Color(palette.surface.toULong())
    val card: Color = Color(palette.buttonBackground.toULong())
    val overlayBackground: Color = Color(palette.overlayBackground.toULong())
    val focus: Color = Color(palette.focus.toULong())
    val accent: Color = Color(palette.accent.toULong())
    val primary: Color = accent
    val highlight: Color = focus
    val gradientStart: Color = background
    val gradientEnd: Color = surface
    val textPrimary: Color = Color(palette.textPrimary.toULong())
    val text: Color = textPrimary
    val textSecondary: Color = Color(palette.textSecondary.toULong())
    val textMuted: Color = textSecondary.copy(alpha = 0.7f)
    val buttonHeight: Dp = 48.dp
}

/** The current theme definition with its colors. */
class AppThemeValues(val definition: ThemeDefinition) {
    val colors: AppColors = AppColors(definition.palette)
    val palette: AppColors get() = colors
}

/** The theme that ThemeHost.ThemedContent provides, read as AppThemeValues. */
object LocalAppTheme {
    val current: AppThemeValues
        @Composable
        @ReadOnlyComposable
        get() = AppThemeValues(ThemeHost.cachedContent.current as ThemeDefinition)
}

/** The same theme for the settings screens. */
object LocalThemeHost {
    val current: AppThemeValues
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTheme.current
}
