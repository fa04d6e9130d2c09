package w0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Semantics property keys under the short names the compiled-style files read them by.
 */
public final class SemanticsProperties {
    /** The pane title key. */
    public static final SemanticsPropertyKey<String> d = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getPaneTitle();

    /** The test tag key. */
    public static final SemanticsPropertyKey<String> t = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag();

    private SemanticsProperties() {
    }
}
