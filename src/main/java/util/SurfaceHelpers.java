package util;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose layout calls under the short names the files use. */
public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    /** A Spacer of the modifier's size. */
    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
