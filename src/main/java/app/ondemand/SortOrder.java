package app.ondemand;

/** The order a list of providers or cards is sorted in. */
public enum SortOrder {
    Provider,
    Alphabetical,
    Rating,
    Newest;

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
