package v;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Vertical scrolling.
 */
public final class v_2 {

    private v_2() {
    }

    /** Modifier.verticalScroll(state) with its defaults: enabled, the default fling, not reversed. */
    public static Modifier r(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() starting at 0. */
    public static ScrollState n(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** The visible entries of a navigation host follow the entries in transition (VisibleEntries). */
    public static void d(java.util.List entries, java.util.Collection transitionsInProgress, Composer composer, int changed) {
        VisibleEntries.PopulateVisibleList(entries, transitionsInProgress, composer, changed);
    }
}
