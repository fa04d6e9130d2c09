package J;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The snapshot policy the compiled-style files reach under this name.
 */
public final class P_2 {

    /** structuralEqualityPolicy(). */
    public static final SnapshotMutationPolicy y = SnapshotStateKt.structuralEqualityPolicy();

    private P_2() {
    }
}
