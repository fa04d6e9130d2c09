package app.backup;

/** Google answered slow_down: the poll interval grows by a seconds (5, as the device flow asks). */
public final class RetryDelay implements DriveAuthState {
    public final long a = 5L;

    @Override
    public String toString() {
        return "RetryDelay(a=" + this.a + ")";
    }
}
