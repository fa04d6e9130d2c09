package app.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which channels the home screen's live row lists; key is what home_live_row_mode stores. */
public enum StorageStatus {
    MOST_WATCHED("most_watched"),
    RECENT("recent");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    StorageStatus(String key) {
        this.key = key;
    }
}
