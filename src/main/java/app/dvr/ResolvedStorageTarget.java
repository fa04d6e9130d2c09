/*
 * Value holder for a resolved recording destination. Equality compares the type by identity and
 * the URI and directory allowing null, and the hash combines all four fields.
 */
package app.dvr;

import android.net.Uri;

import java.io.File;
import java.util.Objects;

/**
 * Represents the resolved storage target for a DVR recording: its type, an optional
 * content tree URI, an optional file directory and whether it was chosen as USB automatically.
 */
public final class ResolvedStorageTarget {
    public final StorageType type;
    public final Uri treeUri;
    public final File fileDir;
    public final boolean isUsbAuto;

    /**
     * Does not check that the URI or directory fits the type. Any combination, including both
     * null, is stored as given.
     */
    public ResolvedStorageTarget(StorageType type, Uri treeUri, File fileDir, boolean isUsbAuto) {
        this.type = type;
        this.treeUri = treeUri;
        this.fileDir = fileDir;
        this.isUsbAuto = isUsbAuto;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResolvedStorageTarget)) return false;
        ResolvedStorageTarget that = (ResolvedStorageTarget) o;
        return type == that.type &&
               Objects.equals(treeUri, that.treeUri) &&
               Objects.equals(fileDir, that.fileDir) &&
               isUsbAuto == that.isUsbAuto;
    }

    /**
     * Folds the fields with factor 31 in declaration order. A missing URI or directory adds 0, and
     * the flag adds 1231 when true and 1237 when false, so only the type must be non-null.
     */
    @Override
    public int hashCode() {
        int result = type.hashCode() * 31;
        result = (result + (treeUri == null ? 0 : treeUri.hashCode())) * 31;
        return (result + (fileDir != null ? fileDir.hashCode() : 0)) * 31 + (isUsbAuto ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ResolvedStorageTarget(type=" + type + ", treeUri=" + treeUri + ", fileDir=" + fileDir
                + ", isUsbAuto=" + isUsbAuto + ")";
    }
}
