package app.settings;

/** What the backup setup is started for from the automatic backup switch: creating the first backup. */
public enum BackupAction {
    CREATE
}
