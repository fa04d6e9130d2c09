package I3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The closable dialog under the name its restart lambda uses.
 */
public final class DvrAndEpgUtils {
    private DvrAndEpgUtils() {
    }

    public static void closeableHost(Function0 onClose, Composer composer, int changed) {
        app.dvr.DvrAndEpgUtils.closableDialog((functions.NoArgFunction) onClose, composer, changed);
    }
}
