/*
 * Pairs a storage mode with an optional tree URI. Equality compares the mode by identity and the
 * URI allowing null.
 */
package app.dvr;

import android.net.Uri;

import java.util.Objects;

/**
 * Immutable storage selection.
 */
public final class StorageSelection {
    /**
     * The selected storage mode.
     */
    public final StorageMode mode;
    /**
     * The selected content tree URI, if any.
     */
    public final Uri treeUri;

    /**
     * Both arguments are stored as given, and the URI may be null.
     */
    public StorageSelection(StorageMode mode, Uri treeUri) {
        this.mode = mode;
        this.treeUri = treeUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StorageSelection)) return false;
        StorageSelection that = (StorageSelection) o;
        return mode == that.mode &&
               Objects.equals(treeUri, that.treeUri);
    }

    /**
     * With no URI the hash is just the mode's hash times 31. The mode must be non-null.
     */
    @Override
    public int hashCode() {
        return mode.hashCode() * 31 + (treeUri == null ? 0 : treeUri.hashCode());
    }

    @Override
    public String toString() {
        return "StorageSelection(mode=" + mode + ", treeUri=" + treeUri + ")";
    }
}
