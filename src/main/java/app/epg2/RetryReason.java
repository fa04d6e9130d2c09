package app.epg2;

/** Why the playback watchdog asks for a retry: the position stopped advancing. */
public enum RetryReason {
    STALLED
}
