package uikit;

import androidx.compose.ui.unit.ConstraintsKt;

/** Packs layout constraints into the long that Compose passes them in. */
public final class ConstraintPacking {
    private ConstraintPacking() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
