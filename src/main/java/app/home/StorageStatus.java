package app.home;

/** Which channels the home screen's live row lists; key is what home_live_row_mode stores. */
public enum StorageStatus {
    MOST_WATCHED("most_watched"),
    RECENT("recent");

    public final String key;

    StorageStatus(String key) {
        this.key = key;
    }
}
