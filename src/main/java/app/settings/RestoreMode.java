package app.settings;

/** The restore operations under the name the restore file picker uses for them. */
public final class RestoreMode {
    public static final BackupOperation CLOUD_RESTORE = BackupOperation.CLOUD_RESTORE;

    private RestoreMode() {
    }
}
