package app.dvr;

/** How a resolved storage target is labelled: a USB folder or the device's own storage. */
public enum StorageTarget {
    INTERNAL,
    USB
}
