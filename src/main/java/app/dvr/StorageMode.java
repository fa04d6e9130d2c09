package app.dvr;

/** Where recordings go: internal storage (with automatic USB) or a picked external folder tree. */
public enum StorageMode {
    INTERNAL,
    EXTERNAL
}
