package restore;

/** The outcome of a restore. */
public final class RestoreResult {
    public final RestoreMode mode;

    public RestoreResult(RestoreMode mode) {
        this.mode = mode;
    }
}
