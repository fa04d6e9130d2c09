package app.backup;

/** One poll's outcome of a Google device authorization: Authorized, PendingState, RetryDelay or Failed. */
public interface DriveAuthState {
}
