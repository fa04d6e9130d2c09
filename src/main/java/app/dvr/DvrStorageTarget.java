package app.dvr;

import android.net.Uri;

import java.io.File;

/**
 * Storage a recording is written to: a picked document tree (treeUri) or a directory, with onUsb
 * set when that directory lies on removable storage.
 */
public final class DvrStorageTarget {
    public final DvrTargetKind kind;
    public final Uri treeUri;
    public final File directory;
    public final boolean onUsb;

    public DvrStorageTarget(DvrTargetKind kind, Uri treeUri, File directory, boolean onUsb) {
        this.kind = kind;
        this.treeUri = treeUri;
        this.directory = directory;
        this.onUsb = onUsb;
    }

    /** A picked folder tree is labelled USB; a file path is the device's storage. */
    public final StorageTarget getType() {
        return kind == DvrTargetKind.EXTERNAL_TREE ? StorageTarget.USB : StorageTarget.INTERNAL;
    }

    /** A file path chosen automatically on removable storage. */
    public final boolean isUsbAuto() {
        return onUsb;
    }
}
