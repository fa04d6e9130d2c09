package app.backup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable description of one backup file on Google Drive. id and name are required, while
 * modifiedTime and size may be null. Equality, hashing and text form cover all four fields.
 */
public final class DriveBackupFile {
    public final String id;
    public final String name;
    public final String modifiedTime;
    /**
     * Boxed so that an absent size can be null; equals compares it with areEqual, so two nulls
     * match.
     */
    public final Long size;

    public DriveBackupFile(String id, String name, String modifiedTime, Long size) {
        this.id = id;
        this.name = name;
        this.modifiedTime = modifiedTime;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DriveBackupFile)) return false;
        DriveBackupFile other = (DriveBackupFile) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.modifiedTime, other.modifiedTime)) return false;
        if (!Intrinsics.areEqual(this.size, other.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id and name are dereferenced and must not be null, and each nullable field adds 0 when
        // null. A file with neither time nor size therefore still hashes.
        int result = this.id.hashCode();
        result = (result * 31) + this.name.hashCode();
        String str = this.modifiedTime;
        result = (result * 31) + (str == null ? 0 : str.hashCode());
        Long l = this.size;
        result = (result * 31) + (l == null ? 0 : l.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The label differs from the class name; null fields print as "null".
        StringBuilder sb = new StringBuilder("GoogleDriveBackupFile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", modifiedTime=");
        sb.append(this.modifiedTime);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }
}
