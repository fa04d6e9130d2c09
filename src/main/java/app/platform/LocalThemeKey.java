package app.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The pointer icon service composition local, under the name the player code reads it by.
 */
public final class LocalThemeKey {
    public static final ProvidableCompositionLocal<PointerIconService> iconService = CompositionLocalsKt.getLocalPointerIconService();

    private LocalThemeKey() {
    }
}
