package app.snapshot;

/**
 * A copy of a state value, registered with its owner.
 */
public final class SnapshotCopy {
    public final SnapshotValue value;

    public SnapshotCopy(SnapshotValue value) {
        this.value = value;
    }
}
