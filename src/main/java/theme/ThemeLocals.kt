package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ThemeDefinition
import app.theme.ThemeHost

/** The composition locals of the theme. */
object ThemeLocals {
    /** The theme definition that ThemeHost.ThemedContent provides. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val localTheme: ProvidableCompositionLocal<ThemeDefinition> = ThemeHost.cachedContent as ProvidableCompositionLocal<ThemeDefinition>
}
