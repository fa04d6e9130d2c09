/*
 * Reads string resources during composition, plain or with format arguments, through Compose's
 * stringResource.
 */
package r3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String resources read during composition.
 */
public final class g_2 {

    private g_2() {
    }

    /** stringResource(id). */
    public static String o(int id, Composer composer) {
        // The final 0 is the changed-flags argument, passed as zero.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String p(int id, Object[] formatArgs, Composer composer) {
        // formatArgs fill the resource's placeholders.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
