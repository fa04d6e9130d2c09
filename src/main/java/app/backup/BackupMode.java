package app.backup;

/**
 * The kind of a backup. A STANDARD backup carries the sources and records its destination; a DEMO
 * backup carries none. wireValue is what a backup file stores under "backupType".
 */
public enum BackupMode {
    STANDARD("standard"),
    DEMO("demo");

    public final String wireValue;

    BackupMode(String wireValue) {
        this.wireValue = wireValue;
    }
}
