package epg;

/**
 * How the guide orders the channels of a group. key is the text the order is stored under in
 * epg_channel_order_prefs.
 */
public enum EpgChannelOrder {
    PROVIDER("provider"),
    NUMBER("number"),
    NAME("name");

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String key;

    EpgChannelOrder(String key) {
        this.key = key;
    }
}
