/*
 * Calls Compose's stringResource directly, passing the current Composer by hand, for plain and
 * formatted strings.
 */
package app.backup2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** String resources read during composition by the setup pages. */
public final class Resources {
    private Resources() {
    }

    public static String stringResource(int id, Composer composer) {
        // The trailing 0 is the changed-flags argument, so no parameter is marked as already
        // known.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
