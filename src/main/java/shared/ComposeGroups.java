package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** A string resource read inside its own replace group, as compiled Compose code reads it. */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    /**
     * Starts the replace group key on composer, reads the string resId through stringResource on
     * resourceComposer (the same composer) and ends the group. The flag is the one the compiled
     * callers pass with it; it is always false.
     */
    public static String groupedString(Composer composer, int key, int resId, Composer resourceComposer, boolean flag) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, resourceComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
