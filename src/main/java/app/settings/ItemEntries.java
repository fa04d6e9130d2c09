/*
 * Holds every SortOption value as one list, built once from SortOption.values().
 */
package app.settings;

import app.ondemand.SortOption;
import entries.EnumEntryList;
import helpers.EnumEntriesFactory;

public abstract class ItemEntries {
    public static final EnumEntryList entries = EnumEntriesFactory.entriesOf(SortOption.values());
}
