/*
 * Immutable snapshot of the Drive backup state: whether an account is connected, when the last
 * backup succeeded, and the last error text. Equality and hashing use all three.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

/** Summary of the Google Drive backup state. */
public final class DriveBackupStatus {
    public final boolean connected;
    public final long lastSuccessMs;
    /**
     * Nullable; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final String lastError;

    /**
     * The constructor takes the time and the error first and the connected flag last, so
     * positional calls must follow this order and not the field order.
     */
    public DriveBackupStatus(long lastSuccessMs, String lastError, boolean connected) {
        this.connected = connected;
        this.lastSuccessMs = lastSuccessMs;
        this.lastError = lastError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DriveBackupStatus)) return false;
        DriveBackupStatus other = (DriveBackupStatus) o;
        if (this.connected != other.connected) return false;
        if (this.lastSuccessMs != other.lastSuccessMs) return false;
        if (!Intrinsics.areEqual(this.lastError, other.lastError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.connected);
        result = (result * 31) + Long.hashCode(this.lastSuccessMs);
        String str = this.lastError;
        result = (result * 31) + (str == null ? 0 : str.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleDriveBackupStatus(connected=");
        sb.append(this.connected);
        sb.append(", lastSuccessMs=");
        sb.append(this.lastSuccessMs);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(")");
        return sb.toString();
    }
}
