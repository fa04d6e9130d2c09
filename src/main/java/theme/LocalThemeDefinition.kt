package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import app.theme.ThemePalette

/** The colors of a theme definition as Compose colors, named as the settings sheets read them. */
class SheetPalette(palette: ThemePalette) {
    val background: Color = Color(palette.screenBackground.toULong())
    val surface: Color = Color(palette.surface.toULong())
    val surfaceSecondary: Color = Color(palette.buttonBackground.toULong())
    val accent: Color = Color(palette.accent.toULong())
    val textPrimary: Color = Color(palette.textPrimary.toULong())
    val textSecondary: Color = Color(palette.textSecondary.toULong())
}

/** How the settings sheets are laid out: they take this fraction of the screen width. */
class SheetLayout(val sheetWidthFraction: Float)

/** The layout of a theme's screens. */
class ThemeLayout(val settings: SheetLayout)

/** A theme definition as the settings sheets read it. */
class ThemeDefinitionValues(val definition: ThemeDefinition) {
    val palette: SheetPalette = SheetPalette(definition.palette)
    val layout: ThemeLayout = ThemeLayout(SheetLayout(0.7f))
}

/** The theme definition that ThemeHost.ThemedContent provides to its content. */
object LocalThemeDefinition {
    val current: ThemeDefinitionValues
        @Composable
        @ReadOnlyComposable
        get() = ThemeDefinitionValues(ThemeHost.cachedContent.current as ThemeDefinition)
}
