package app.snapshot;

/**
 * The owner whose registry receives copies of disposed state values.
 */
public final class SnapshotOwner {
    public Registry registry;

    /**
     * Receives the copies.
     */
    public interface Registry {
        void register(SnapshotCopy copy);
    }
}
