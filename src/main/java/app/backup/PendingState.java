package app.backup;

/** Google answered authorization_pending: the code is not approved yet. */
public final class PendingState implements DriveAuthState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "PendingState";
    }
}
