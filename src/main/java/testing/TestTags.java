package testing;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** Tags a node so tests can find it. */
public final class TestTags {
    private TestTags() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
