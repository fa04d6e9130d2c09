package recomposition;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The structural equality policy that new state holders use.
 */
public final class EmptyComposerSlot {
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    private EmptyComposerSlot() {
    }
}
