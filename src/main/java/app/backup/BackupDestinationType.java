package app.backup;

/** Where backups go, stored by name under "destination_type" in BackupPrefsStore. */
public enum BackupDestinationType {
    NONE,
    LOCAL,
    GOOGLE_DRIVE
}
