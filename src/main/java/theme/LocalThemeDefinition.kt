package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ThemeDefinition
import app.theme.ThemeHost

/** The theme definition that ThemeHost.ThemedContent provides to its content. */
@Suppress("UNCHECKED_CAST")
val LocalThemeDefinition: ProvidableCompositionLocal<ThemeDefinition>
    get() = ThemeHost.cachedContent as ProvidableCompositionLocal<ThemeDefinition>
