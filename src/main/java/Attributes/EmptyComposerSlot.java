/*
 * Holds a single structural equality policy under three field names that all point to the same
 * object.
 */
package Attributes;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The structural equality policy that new state holders use.
 */
public final class EmptyComposerSlot {
    /**
     * With this policy, a write equal by equals to the current value counts as no change and
     * invalidates no readers.
     */
    public static final SnapshotMutationPolicy INSTANCE = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy instance = INSTANCE;
    public static final SnapshotMutationPolicy policy = INSTANCE;

    private EmptyComposerSlot() {
    }
}
