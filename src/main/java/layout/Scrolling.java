package layout;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Vertical scrolling with its remembered state, under the names the compiled-style files use.
 */
public final class Scrolling {
    private Scrolling() {
    }

    /** Scrolls vertically, enabled, with the default fling and no reversal. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** A scroll state starting at 0, remembered in the composition. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
