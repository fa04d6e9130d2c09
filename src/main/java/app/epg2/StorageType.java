package app.epg2;

/** Where the DVR setup stores recordings: the app's own storage, or a folder the user picks. */
public enum StorageType {
    INTERNAL,
    EXTERNAL
}
