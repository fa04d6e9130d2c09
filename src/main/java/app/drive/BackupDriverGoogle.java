package app.drive;

import app.backup.BackupMode;
import app.backup.DriveBackupFile;

/** What a backup on Google Drive is, told by its file name (the names uploadBackup gives). */
public final class BackupDriverGoogle {
    private BackupDriverGoogle() {
    }

    /** A Demo Provider backup carries the demo file name; every other backup is a standard one. */
    public static BackupMode backupModeOf(DriveBackupFile file) {
        return "SluiceBox-demo-backup.sluicebox".equals(file.name) ? BackupMode.DEMO : BackupMode.STANDARD;
    }
}
