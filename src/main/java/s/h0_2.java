package s;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * The magnifier's semantics key as the compiled-style files reach it.
 */
public final class h0_2 {

    /** MagnifierPositionInRoot: the lambda that gives the magnifier's centre in root coordinates. */
    public static final SemanticsPropertyKey a = Magnifier_androidKt.getMagnifierPositionInRoot();

    private h0_2() {
    }
}
