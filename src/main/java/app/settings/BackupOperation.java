package app.settings;

/** What the backup password dialog was opened for: a backup or a restore, to a file or on Google Drive. */
public enum BackupOperation {
    LOCAL_CREATE,
    LOCAL_RESTORE,
    CLOUD_CREATE,
    CLOUD_RESTORE
}
