/*
 * Calls Compose's stringResource with a changed mask of 0, so Java callers do not pass one.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** String resources read in composition. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }
}
