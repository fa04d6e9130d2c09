package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the settings pages. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The icon of a settings page that has no icon of its own. */
    public static ImageVector getDefaultIcon() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
