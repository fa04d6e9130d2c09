package app.ondemand;

/**
 * How the on-demand rails are ordered. The order of the constants is the order of the sort menu;
 * key is what is stored under "rail_sort_mode." plus the source name.
 */
public enum SortOption {
    Provider("provider", "Provider Order", "Keep the order the provider sends."),
    Alphabetical("alphabetical", "Alphabetical", "Sort titles from A to Z."),
    Rating("rating", "Rating", "Highest rated titles first."),
    Newest("newest", "Newest", "Most recently added titles first.");

    public final String key;
    public final String label;
    public final String description;

    SortOption(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }
}
