package app.sync;

/** Where a data sync stands: not running, running, finished, or failed. */
public enum SyncState {
    IDLE,
    SYNCING,
    FINISHED,
    FAILED
}
