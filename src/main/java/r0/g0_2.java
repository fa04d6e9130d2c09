/*
 * Adds a test tag to a modifier by passing the call on to Compose's testTag.
 */
package r0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Test tags.
 */
public final class g0_2 {

    private g0_2() {
    }

    /** Modifier.testTag(tag). */
    public static Modifier A(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
