package outline;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Steps that compiled composables repeat, under the names this code calls them by.
 */
public final class CommonOutlines {
    private CommonOutlines() {
    }

    /** A new focus requester, stored as the composer's remembered value. */
    public static FocusRequester newRememberedFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Reads a string resource inside a replaceable group under the key, then closes the group. */
    public static String stringInGroup(Composer composer, int key, int id, Composer resourceComposer, boolean node) {
        composer.startReplaceableGroup(key);
        String value = StringResources_androidKt.stringResource(id, resourceComposer, 0);
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        return value;
    }
}
