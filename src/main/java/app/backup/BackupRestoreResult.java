/*
 * Carries three counts (sources, playback progress entries, custom groups) and a BackupMode as one
 * immutable value; equals compares all four fields and hashCode folds them together with the
 * multiplier 31.
 */
package app.backup;

public final class BackupRestoreResult {
    public final BackupMode backupType;
    public final int customGroupCount;
    public final int playbackProgressCount;
    public final int sourceCount;

    /**
     * The counts come before the mode here, while the fields are declared in a different order, so
     * callers must match this parameter order.
     */
    public BackupRestoreResult(final int sourceCount, final int playbackProgressCount, final int customGroupCount, final BackupMode backupType) {
        E4.k_2.f("backupType", backupType);
        this.sourceCount = sourceCount;
        this.playbackProgressCount = playbackProgressCount;
        this.customGroupCount = customGroupCount;
        this.backupType = backupType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupRestoreResult)) {
            return false;
        }
        final BackupRestoreResult backupRestoreResult = (BackupRestoreResult)o;
        return this.sourceCount == backupRestoreResult.sourceCount && this.playbackProgressCount == backupRestoreResult.playbackProgressCount && this.customGroupCount == backupRestoreResult.customGroupCount && this.backupType == backupRestoreResult.backupType;
    }

    @Override
    public int hashCode() {
        // Example: sourceCount 1, playbackProgressCount 2, customGroupCount 3 give
        // ((1*31+2)*31+3)*31 = 31806, to which the mode's hash is added.
        return ((this.sourceCount * 31 + this.playbackProgressCount) * 31 + this.customGroupCount) * 31 + this.backupType.hashCode();
    }

    @Override
    public String toString() {
        return "BackupRestoreResult(sourceCount=" + this.sourceCount + ", playbackProgressCount=" + this.playbackProgressCount + ", customGroupCount=" + this.customGroupCount + ", backupType=" + this.backupType + ")";
    }
}
