/*
 * Immutable snapshot of the backup settings as BackupPrefsStore.getStatus reads them: destination
 * URI, display name and type, automatic flag, last success time in milliseconds and last error.
 * The URI, name and error may be null, while the type is always given. equals and hashCode cover
 * all six fields.
 */
package app.backup;

import android.net.Uri;

public final class BackupStatus {
    public final boolean automaticEnabled;
    public final Uri destinationUri;
    public final String destinationName;
    public final BackupDestinationType destinationType;
    public final String lastError;
    public final long lastSuccessMs;

    /**
     * The arguments follow the order getStatus passes them in: URI, name, type, automatic flag,
     * last success, last error.
     */
    public BackupStatus(final Uri uri, final String s, final BackupDestinationType backupDestinationType, final boolean automaticEnabled, final long lastSuccessMs, final String lastError) {
        E4.k_2.f("destinationType", backupDestinationType);
        this.destinationUri = uri;
        this.destinationName = s;
        this.destinationType = backupDestinationType;
        this.automaticEnabled = automaticEnabled;
        this.lastSuccessMs = lastSuccessMs;
        this.lastError = lastError;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupStatus)) {
            return false;
        }
        final BackupStatus backupStatus = (BackupStatus)o;
        return E4.k_2.a(this.destinationUri, backupStatus.destinationUri) && E4.k_2.a(this.destinationName, backupStatus.destinationName) && this.destinationType == backupStatus.destinationType && this.automaticEnabled == backupStatus.automaticEnabled && this.lastSuccessMs == backupStatus.lastSuccessMs && E4.k_2.a(this.lastError, backupStatus.lastError);
    }

    @Override
    public int hashCode() {
        final Uri destinationUri = this.destinationUri;
        final int n = (destinationUri == null ? 0 : destinationUri.hashCode()) * 31;
        final String destinationName = this.destinationName;
        final int n2 = (n + (destinationName == null ? 0 : destinationName.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        final int n3 = ((this.destinationType.hashCode() + n2) * 31 + (this.automaticEnabled ? 1231 : 1237)) * 31;
        final long lastSuccessMs = this.lastSuccessMs;
        final String lastError = this.lastError;
        // The long is folded into an int by XORing its high and low 32 bits, as Long.hashCode
        // does; for example 4294967297 (2^32+1) gives 0.
        return (n3 + (int)(lastSuccessMs ^ lastSuccessMs >>> 32)) * 31 + (lastError != null ? lastError.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is AppBackupStatus, not the class name.
        return "AppBackupStatus(destinationUri=" + this.destinationUri + ", destinationName=" + this.destinationName + ", destinationType=" + this.destinationType + ", automaticEnabled=" + this.automaticEnabled + ", lastSuccessMs=" + this.lastSuccessMs + ", lastError=" + this.lastError + ")";
    }
}
