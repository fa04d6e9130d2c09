package app.epg2;

/** What the guide browses. */
public enum BrowseMode {
    CHANNELS
}
