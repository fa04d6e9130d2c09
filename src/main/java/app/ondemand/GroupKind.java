package app.ondemand;

/**
 * The built-in collection a card is shown in when its action menu opens: ordinal 0 is Continue
 * Watching, 1 History, 2 My List; a custom group has no built-in list of its own. value is the
 * text the collection is stored under.
 */
public enum GroupKind {
    CONTINUE_WATCHING("continue_watching"),
    HISTORY("history"),
    MY_LIST("my_list"),
    CUSTOM("custom");

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;

    GroupKind(String value) {
        this.value = value;
    }
}
