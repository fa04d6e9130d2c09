/*
 * Exposes media3-independent Compose composition locals for the view, context and configuration as
 * static fields, read inside composables through the composer.
 */
package platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The Android composition locals under the names the compiled-style files read them by.
 */
public final class LocalContextKey {
    public static final ProvidableCompositionLocal<View> localView = AndroidCompositionLocals_androidKt.getLocalView();
    /**
     * CONTEXT and localContext hold the same LocalContext, so reading either gives the same
     * Context.
     */
    public static final ProvidableCompositionLocal<Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Configuration> localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();

    private LocalContextKey() {
    }
}
